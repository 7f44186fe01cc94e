/*
 * Holds a code and a user record, and exposes only the code, the record and its nickname.
 */
package apimodel;

public final class UserInfoResponse {
    private int code;
    private UserInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public UserInfo getData() {
        return data;
    }

    public static final class UserInfo {
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
