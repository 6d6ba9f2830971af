/*
 * Immutable value describing a push registration: ids, token, timestamps, status and last error,
 * with the concrete class supplied by AutoValue. Each with- method copies the current value
 * through toBuilder, replaces a few properties and builds a new instance, leaving the original
 * untouched. The is- and needs- checks read only the status, so a caller moves between states by
 * picking a with- method.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class PushRegistrationState {

    // Creates a default state builder once when the class is loaded.
    static {
        defaultState();
    }

    public abstract String getRegistrationId();
    public abstract String getSenderId();
    public abstract long getTokenExpiry();
    public abstract long getTokenTimestamp();
    public abstract PushRegistrationStore.Status getStatus();
    @Nullable public abstract String getAuthToken();
    @Nullable
    public abstract String getError();

    /**
     * Starts a builder with zero expiry and timestamp and status ATTEMPT_MIGRATION; both ids are
     * unset, so callers must set them before build().
     */
    public static Builder defaultState() {
        return new AutoValue_PushRegistrationState.Builder()
                .setTokenExpiry(0)
                .setStatus(PushRegistrationStore.Status.ATTEMPT_MIGRATION)
                .setTokenTimestamp(0);
    }

    public abstract static class Builder {
        public abstract Builder setRegistrationId(String registrationId);
        public abstract Builder setSenderId(String senderId);
        public abstract Builder setTokenExpiry(long tokenExpiry);
        public abstract Builder setTokenTimestamp(long tokenTimestamp);
        public abstract Builder setStatus(PushRegistrationStore.Status status);
        public abstract Builder setAuthToken(String authToken);
        public abstract Builder setError(String registerError);

        public abstract PushRegistrationState build();
    }

    public abstract Builder toBuilder();

    public boolean isRegisterError() {
        return getStatus() == PushRegistrationStore.Status.REGISTER_ERROR;
    }
    /**
     * A fresh default state satisfies both this check and isAttemptMigration.
     */
    public boolean needsGeneration() {
        return getStatus() == PushRegistrationStore.Status.NOT_GENERATED ||
                getStatus() == PushRegistrationStore.Status.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getStatus() == PushRegistrationStore.Status.REGISTERED;
    }

    public boolean isUnregistered() {
        return getStatus() == PushRegistrationStore.Status.UNREGISTERED;
    }

    public boolean isAttemptMigration() {
        return getStatus() == PushRegistrationStore.Status.ATTEMPT_MIGRATION;
    }

    public PushRegistrationState withTokenDetails(String authToken, long timestamp, long tokenExpiry) {
        return toBuilder()
                .setAuthToken(authToken)
                .setTokenTimestamp(timestamp)
                .setTokenExpiry(tokenExpiry)
                .build();
    }

    /**
     * Only the token is cleared; status, ids and timestamps stay as they were.
     */
    public PushRegistrationState clearToken() {
        return toBuilder()
                .setAuthToken(null)
                .build();
    }

    /**
     * Keeps the ids and token, so a failed state still carries the last registration details.
     */
    public PushRegistrationState withError(String registerError) {
        return toBuilder()
                .setError(registerError)
                .setStatus(PushRegistrationStore.Status.REGISTER_ERROR)
                .build();
    }

    public PushRegistrationState withNotGenerated() {
        return toBuilder()
                .setStatus(PushRegistrationStore.Status.NOT_GENERATED)
                .build();
    }

    /**
     * Any earlier error string is carried over, since only the listed properties are replaced.
     */
    public PushRegistrationState withRegistered(String registrationId,
                                                String senderId,
                                                long tokenExpiry,
                                                String authToken,
                                                long tokenTimestamp) {
        return toBuilder()
                .setRegistrationId(registrationId)
                .setStatus(PushRegistrationStore.Status.REGISTERED)
                .setAuthToken(authToken)
                .setSenderId(senderId)
                .setTokenTimestamp(tokenTimestamp)
                .setTokenExpiry(tokenExpiry)
                .build();
    }

    /**
     * Sender id and token are carried over unchanged.
     */
    public PushRegistrationState withUnregistered(String registrationId) {
        return toBuilder()
                .setRegistrationId(registrationId)
                .setStatus(PushRegistrationStore.Status.UNREGISTERED)
                .build();
    }
}
