// Stand-in for the video SDK's obfuscated list result (n2.f_2): a loaded list and its paging state.
package n2;

/** A list result of the video SDK: k() is the list, y() whether more pages follow. */
public class f_2 {
    public Object list;
    public boolean hasMore;

    public f_2() {
    }

    public f_2(Object list, boolean hasMore) {
        this.list = list;
        this.hasMore = hasMore;
    }

    public Object k() {
        return list;
    }

    public Object y() {
        return hasMore;
    }
}
