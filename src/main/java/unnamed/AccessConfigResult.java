/*
 * Carries a fixed result made of an access config, enabled and verified flags, a level and two int
 * arrays, and writes it to a Parcel as six numbered fields inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class AccessConfigResult extends NoContentsParcelable {

  public static final Parcelable.Creator<AccessConfigResult> CREATOR = new AccessConfigResultCreator();

  public final int[] ids;
  public final boolean verified;
  public final int level;
  public final AccessConfig config;
  public final int[] codes;
  public final boolean enabled;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here must be passed to finishObjectHeader, which closes the header
    // around the fields written in between.
    int attr = SafeParcelWriter.beginObjectHeader(parcel);
    // Field numbers 1 to 6 identify each value, not the order of the fields in the class, so a
    // reader must use the same numbers.
    SafeParcelWriter.writeParcelable(parcel, 1, this.config, flags, false);
    SafeParcelWriter.writeBoolean(parcel, 2, this.isEnabled());
    SafeParcelWriter.writeBoolean(parcel, 3, this.isVerified());
    SafeParcelWriter.writeIntArray(parcel, 4, this.getIds(), false);
    SafeParcelWriter.writeInt(parcel, 5, this.getLevel());
    SafeParcelWriter.writeIntArray(parcel, 6, this.getCodes(), false);
    SafeParcelWriter.finishObjectHeader(parcel, attr);
  }

  public AccessConfigResult(AccessConfig accessConfig, boolean enabled, boolean verified, int[] ids,
                      int level, int[] codes) {
    // The arrays are kept as passed and the getters return those same arrays, so later changes by
    // the caller show through.
    this.config = accessConfig;
    this.enabled = enabled;
    this.verified = verified;
    this.ids = ids;
    this.level = level;
    this.codes = codes;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isVerified() {
    return verified;
  }

    public final AccessConfig getConfig() {
        return config;
    }

  public int getLevel() {
    return level;
  }

  public int[] getIds() {
    return ids;
  }

  public int[] getCodes() {
    return codes;
  }

}
