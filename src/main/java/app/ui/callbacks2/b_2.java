package app.ui.callbacks2;

import app.model.page.i_2;

/** Refresh listener of a refresh layout: f is called with the layout that was pulled. */
public interface b_2 {
    void f(i_2 refreshLayout);
}
