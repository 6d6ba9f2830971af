/*
 * Caches one string preference in memory: the first read loads it from measurement.f() under a
 * fixed key, and writes go to both the preferences and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

/**
 * String cache for preferences.
 */
public final class PreferenceStringCache {

    public final com.google.android.gms.measurement.internal.b measurement;
    public final String key;
    public boolean initialized;
    public String cachedValue;

    public PreferenceStringCache(com.google.android.gms.measurement.internal.b measurement, String key, String defaultValue) {
        this.measurement = measurement;
        // Rejects a null or empty key with an exception before anything is stored.
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getCachedValue() {
        if (!this.initialized) {
            // Set before the read, so a missing key caches null and is not read again.
            this.initialized = true;
            this.cachedValue = this.measurement.f().getString(this.key, null);
        }

        return this.cachedValue;
    }

    public final void setCachedValue(String value) {
        SharedPreferences.Editor editor = this.measurement.f().edit();
        editor.putString(this.key, value);
        editor.apply();
        this.cachedValue = value;
    }
}
