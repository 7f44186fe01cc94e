/*
 * Adapts one InputView to both its InputMachineEvent and Callback interfaces. onEvent dispatches
 * to a static InputView helper chosen by the action code fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputMachineCallbackRouter implements InputView.InputMachineEvent, InputView.Callback {

    public final int action;
    public final InputView inputView;

    public InputMachineCallbackRouter(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public void onEvent() {
        switch (action) {
            case 0:
                InputView.f(inputView);
                break;
            case 1:
                InputView.h(inputView);
                break;
            // Any action other than 0 or 1, including negative values, lands here.
            default:
                InputView.e(inputView);
                break;
        }
    }

    @Override
    public void onCall() {
        // onCall ignores action, so every instance takes this same path.
        InputView.b(inputView);
    }
}
