// Stand-in for the video SDK's obfuscated result model (n2.b_2): a loaded result whose parts the SDK's mappers take out.
package n2;

/** A result of the video SDK: i() is its data, M() the item it was loaded for. */
public class b_2 {
    public Object data;
    public Object item;

    public b_2() {
    }

    public b_2(Object data, Object item) {
        this.data = data;
        this.item = item;
    }

    public Object i() {
        return data;
    }

    public Object M() {
        return item;
    }
}
