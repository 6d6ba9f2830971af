/*
 * Rebuilds a StatusResult from a SafeParcel-encoded Parcel by reading fields until the object's
 * end offset. Field 1 is read as a Status, field 2 as StatusResultData, and any other id is
 * skipped. A field that never appears stays null, and a repeated field keeps its last value.
 * ensureAtEnd rejects a parcel whose position does not land exactly on the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      StatusResultData data = null;
      Status status = null;

      while(true) {
         while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if(fieldId != 1) {
               if(fieldId != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  data = SafeParcelReader.createParcelable(parcel, header, StatusResultData.CREATOR);
               }
            } else {
               status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
         }

         SafeParcelReader.ensureAtEnd(parcel, end);
         return new StatusResult(status, data);
      }
   }

   public final Object[] newArray(int size) {
      return new StatusResult[size];
   }
}
