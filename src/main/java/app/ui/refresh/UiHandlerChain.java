/*
 * Each node holds one handler and a link to the next. A call on any node walks from that node to
 * the end, calling every non-null handler in order. Example: A(h1) -> B(no handler) -> C(h2) calls
 * h1, then h2.
 */
package app.ui.refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Linked list of UI handlers; each callback is forwarded to every handler in the chain.
 */
public final class UiHandlerChain implements PtrUiHandler {
    /**
     * Null ends the chain; the chain must not loop back, or every callback would spin forever.
     */
    public UiHandlerChain next;
    /**
     * May be null; such nodes are passed over but still link onward.
     */
    public PtrUiHandler handler;

    @Override
    public final void onUiReset(PtrFrameLayout frame) {
        // Shortcut for a lone empty node; the other callbacks reach the same outcome by walking
        // that node and finding nothing.
        if (handler == null && next == null) {
            return;
        }

        UiHandlerChain current = this;
        // This local shadows the field of the same name and holds each visited node's handler.
        PtrUiHandler handler;

        // A do-while is used so the starting node is always visited before the next link is
        // checked.
        do {
            handler = current.handler;
            if (handler != null) {
                handler.onUiReset(frame);
            }
            current = current.next;
        } while (current != null);

    }

    @Override
    public final void onUiRefreshPrepare(PtrFrameLayout frame) {
        UiHandlerChain current = this;
        PtrUiHandler handler;

        do {
            handler = current.handler;
            if (handler != null) {
                handler.onUiRefreshPrepare(frame);
            }
            current = current.next;
        } while (current != null);

    }

    @Override
    public final void onUiRefreshBegin(PtrFrameLayout frame, boolean pullToRefresh) {
        UiHandlerChain current = this;
        PtrUiHandler handler;
        do {
            handler = current.handler;
            if (handler != null) {
                handler.onUiRefreshBegin(frame, pullToRefresh);
            }

            current = current.next;
        } while (current != null);
    }

    @Override
    public final void onUiRefreshComplete(PtrFrameLayout frame) {
        UiHandlerChain current = this;
        PtrUiHandler handler;
        do {
            handler = current.handler;
            if (handler != null) {
                handler.onUiRefreshComplete(frame);
            }
            current = current.next;
        } while (current != null);
    }

    @Override
    public final void onUiPositionChange(PtrFrameLayout frame, boolean pullToRefresh, byte moveDirection, PtrIndicator indicator) {
        UiHandlerChain current = this;

        do {
            PtrUiHandler handler = current.handler;

            if (handler != null) {
                handler.onUiPositionChange(frame, pullToRefresh, moveDirection, indicator);
            }

            current = current.next;
        } while (current != null);

    }

}
