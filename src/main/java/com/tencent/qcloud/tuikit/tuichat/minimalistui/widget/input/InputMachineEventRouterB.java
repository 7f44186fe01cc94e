/*
 * Adapts an InputView to InputMachineEvent. onEvent picks one of three static InputView helpers by
 * the final action code, so each instance always runs the same one.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputMachineEventRouterB implements InputView.InputMachineEvent {

    public final int action;
    public final InputView inputView;

    public InputMachineEventRouterB(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public void onEvent() {
        switch (action) {
            case 0:
                InputView.a(inputView);
                break;
            case 1:
                InputView.d(inputView);
                break;
            // Catches every action except 0 and 1.
            default:
                InputView.i(inputView);
                break;
        }
    }
}
