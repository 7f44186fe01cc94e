package app.net;

import java.util.List;

/** Receives one page of loaded items; isLoadMore is false for the first page. */
public interface PageResultListener {
    void onDataLoaded(List list, boolean isLoadMore);
}
