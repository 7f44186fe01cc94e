/*
 * Immutable holder for an access id, secret key, session token and endpoint.
 */
package app.model2;

public final class Credentials {
    public final String accessId;
    public final String endpoint;
    public final String secretKey;
    public final String sessionToken;

    /**
     * Arguments go in the order access id, endpoint, secret key, session token, which differs from
     * the field order.
     */
    public Credentials(String str, String str2, String str3, String str4) {
        this.accessId = str;
        this.secretKey = str3;
        this.sessionToken = str4;
        this.endpoint = str2;
    }
}
