/*
 * Adapts an InputView to InputMachineEvent. Actions 0 and 1 go to static InputView helpers, while
 * any other code hides the soft keyboard directly.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputMachineHideRouter implements InputView.InputMachineEvent {

    public final int action;
    public final InputView inputView;

    public InputMachineHideRouter(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public void onEvent() {
        switch (action) {
            case 0:
                InputView.g(inputView);
                break;
            case 1:
                InputView.i(inputView);
                break;
            // Unlike the numbered cases, this branch calls a public instance method instead of a
            // static helper.
            default:
                inputView.hideSoftInput();
                break;
        }
    }
}
