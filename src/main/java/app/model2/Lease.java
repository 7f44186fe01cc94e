/*
 * Immutable pair of a token string and its expiry value as a long.
 */
package app.model2;

public final class Lease {
    public final long expiresAt;
    public final String token;

    public Lease(String str, long j) {
        this.token = str;
        this.expiresAt = j;
    }
}
