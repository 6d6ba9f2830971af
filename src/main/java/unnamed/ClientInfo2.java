/*
 * Defines an abstract client-info value with fixed fields plus a string-keyed attribute map, built
 * through an abstract Builder that ClientInfoImpl.Builder implements. Typed attributes are stored
 * as decimal strings by the builder's setters and parsed back by the getters, so both sides share
 * a single map through getMutableAttributes and mutableAttributes.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ClientInfo2 {
  public static ClientInfo2.Builder builder() {
    // Starts from an empty HashMap so the typed setters can write attributes without a prior
    // setAttributes call.
    return new ClientInfoImpl.Builder()
        .setAttributes(new HashMap<String, String>());
  }

  public ClientInfo2.Builder toBuilder() {
    // Copies the attributes into a new HashMap, so edits made through the returned builder leave
    // this instance's map unchanged.
    return new ClientInfoImpl.Builder()
        .setModel(getModel())
        .setAppVersionCode(getAppVersionCode())
        .setNetworkConnectionInfo(getNetworkConnectionInfo())
        .setTimestampMs(getTimestampMs())
        .setUptimeMs(getUptimeMs())
        .setAttributes(new HashMap<>(getMutableAttributes()));
  }

  public abstract Integer getAppVersionCode();

  public abstract long getTimestampMs();

  public abstract String getModel();

  public abstract NetworkConnectionInfo getNetworkConnectionInfo();

  public abstract long getUptimeMs();

  public final String getString(String key) {
    String v = getMutableAttributes().get(key);
    // A missing key yields an empty string rather than null.
    return v == null ? "" : v;
  }

  public final long getLong(String key) {
    String v = getMutableAttributes().get(key);
    // A missing key yields 0; a stored non-numeric string throws NumberFormatException.
    // setLong("k", 42) stores "42", which reads back as 42.
    return v == null ? 0 : Long.valueOf(v);
  }

  public final int getInt(String key) {
    String v = getMutableAttributes().get(key);
    // A value stored by setLong outside the int range, such as "3000000000", throws
    // NumberFormatException here.
    return v == null ? 0 : Integer.valueOf(v);
  }

  public final Map<String, String> getAttributes() {
    // Read-only view: later changes to the backing map show through it.
    return Collections.unmodifiableMap(getMutableAttributes());
  }

  // Backing map for the attribute getters.
  public abstract Map<String, String> getMutableAttributes();

  public abstract static class Builder {

    public abstract ClientInfo2 build();

    public abstract ClientInfo2.Builder setTimestampMs(long timestampMs) ;

    public abstract ClientInfo2.Builder setAppVersionCode(Integer appVersionCode) ;

    public abstract ClientInfo2.Builder setModel(String model) ;

    public abstract ClientInfo2.Builder setNetworkConnectionInfo(NetworkConnectionInfo networkInfo);

    public abstract ClientInfo2.Builder setUptimeMs(long uptimeMs) ;

    public abstract ClientInfo2.Builder setAttributes(Map<String, String> attributes);

    // Backing map for the attribute setters.
    public abstract Map<String, String> mutableAttributes();

    /**
     * A null value is stored as given, and getString then returns "" for that key.
     */
    public final ClientInfo2.Builder setString(String key, String value) {
      mutableAttributes().put(key, value);
      return this;
    }

    public final ClientInfo2.Builder setLong(String key, long value) {
      mutableAttributes().put(key, String.valueOf(value));
      return this;
    }

    public final ClientInfo2.Builder setInt(String key, int value) {
      mutableAttributes().put(key, String.valueOf(value));
      return this;
    }
  }
}
