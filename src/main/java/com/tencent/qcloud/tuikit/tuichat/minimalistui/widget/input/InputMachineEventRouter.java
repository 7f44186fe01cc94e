/*
 * Adapts an InputView to InputMachineEvent by dispatching each onEvent to one of four static
 * InputView helpers. The helper is chosen by the final action code, so one instance always runs
 * the same helper.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputMachineEventRouter implements InputView.InputMachineEvent {

    public final int action;
    public final InputView inputView;

    public InputMachineEventRouter(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public void onEvent() {
        switch (action) {
            case 0:
                InputView.c(inputView);
                break;
            case 1:
                InputView.d(inputView);
                break;
            case 2:
                InputView.i(inputView);
                break;
            // Reached for any action outside 0 to 2.
            default:
                InputView.a(inputView);
                break;
        }
    }
}
