/*
 * Adapts an InputView to InputMachineEvent with a three-way dispatch on the final action code. Its
 * action-to-helper mapping differs from InputMachineEventRouterB, so the same code selects a
 * different helper here.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input;

public final class InputMachineEventRouterE implements InputView.InputMachineEvent {

    public final int action;
    public final InputView inputView;

    public InputMachineEventRouterE(InputView inputView, int action) {
        this.action = action;
        this.inputView = inputView;
    }

    @Override
    public void onEvent() {
        switch (action) {
            case 0:
                InputView.d(inputView);
                break;
            case 1:
                InputView.i(inputView);
                break;
            // Catches every action except 0 and 1.
            default:
                InputView.a(inputView);
                break;
        }
    }
}
