// Stands in for the framework's SIP profile (absent from android-all 35): the account it names.
package android.net.sip;

public class SipProfile {

    private final String userName;
    private final String domain;
    private final String password;

    private SipProfile(String userName, String domain, String password) {
        this.userName = userName;
        this.domain = domain;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getSipDomain() {
        return domain;
    }

    public String getPassword() {
        return password;
    }

    /** The profile's address, sip:user@domain. */
    public String getUriString() {
        return "sip:" + userName + "@" + domain;
    }

    public static class Builder {
        private final String userName;
        private final String domain;
        private String password;

        /**
         * Takes both parts as given with no check or parsing, whereas the framework builder
         * rejects a null user name or domain.
         */
        public Builder(String userName, String serverDomain) {
            this.userName = userName;
            this.domain = serverDomain;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public SipProfile build() {
            return new SipProfile(userName, domain, password);
        }
    }
}
