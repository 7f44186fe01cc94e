/*
 * A refresh header that can also be told whether more data remains.
 */
package app.model.page;

public interface LoadMoreFooter extends RefreshHeader {
    boolean setNoMoreData(boolean noMoreData);
}
