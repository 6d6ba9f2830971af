/*
 * Static helpers for Parcel. readParcelable treats a leading zero int as null, so writers must put
 * a nonzero int before the object's own data. writeInterface writes the interface's binder, or a
 * null binder for null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
  static {
    // Result is unused; the call only touches the class loader.
    ParcelHelper.class.getClassLoader();
  }

  public static <T extends Parcelable> T readParcelable(Parcel parcel,
      Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static void writeInterface(Parcel parcel, IInterface iInterface) {
    if (iInterface == null) {
      parcel.writeStrongBinder(null);
    } else {
      parcel.writeStrongBinder(iInterface.asBinder());
    }
  }
}
