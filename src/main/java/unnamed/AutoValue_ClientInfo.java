/*
 * Immutable value holder for a client type and Android client info that implements the getters of
 * ClientInfo with value-based equals, hashCode and toString. The nested Builder collects both
 * fields through chained setters, and build() passes them to the constructor. Either field may be
 * null, and equals and hashCode treat two nulls as matching.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

public final class AutoValue_ClientInfo extends ClientInfo {

  public final ClientInfo.ClientType clientType;
  public final AndroidClientInfo androidClientInfo;

  public AutoValue_ClientInfo(
      ClientInfo.ClientType clientType,
      AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public ClientInfo.ClientType getClientType() {
    return clientType;
  }

  @Override
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
         + "clientType=" + clientType + ", "
         + "androidClientInfo=" + androidClientInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // Compares against any ClientInfo through its getters, not only this class, so another
      // ClientInfo implementation holding equal values also compares equal.
      return ((this.clientType == null) ? (that.getClientType() == null) : this.clientType.equals(that.getClientType()))
           && ((this.androidClientInfo == null) ? (that.getAndroidClientInfo() == null) : this.androidClientInfo.equals(that.getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
    // 0 for null; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h$ *= 1000003;
    h$ ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h$;
  }

  public static final class Builder extends ClientInfo.Builder {
    public ClientInfo.ClientType clientType;
    public AndroidClientInfo androidClientInfo;
    @Override
    public ClientInfo.Builder setClientType(ClientInfo.ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
    @Override
    public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }
    @Override
    public ClientInfo build() {
      return new AutoValue_ClientInfo(
          this.clientType,
          this.androidClientInfo);
    }
  }

}
