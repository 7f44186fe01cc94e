/*
 * Wraps a code, message and InvitationData, which pairs an int invite code flag with a money
 * amount. The amount is kept as a string and never parsed or rounded here.
 */
package apimodel;

public final class InvitationResponse {
    private int code;
    private InvitationData data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final InvitationData getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }


    public static final class InvitationData {
        private int invitCodeFlag;
        private String invitMoney;

        public final int getInvitCodeFlag() {
            return this.invitCodeFlag;
        }

        public final String getInvitMoney() {
            return this.invitMoney;
        }

    }
}
