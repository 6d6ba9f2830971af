/*
 * Immutable holder for a token string, its expired flag and its expiry time as a long.
 */
package unnamed;

public final class TokenRecord {
    public final String token;
    public final boolean expired;
    public final long expiresAt;

    public TokenRecord(String idToken, boolean isExpired, long expiration) {
        token = idToken;
        expired = isExpired;
        expiresAt = expiration;
    }
}
