/*
 * Carries a DeviceOrientationRequest together with a list of ClientIdentity entries and a tag as a
 * Parcelable value whose fields are final. The constructor stores the three references as given.
 * equals and toString read all three fields, while hashCode reads only the request. writeToParcel
 * writes them as numbered fields inside an object header, and CREATOR builds instances back from a
 * Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/** Represents a device orientation request associated with its clients and a tag */
public final class DeviceOrientationRequestInternal extends NoContentsParcelable {
    public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();

    public static final DeviceOrientationRequest DEFAULT_REQUEST = new DeviceOrientationRequest();

    public final DeviceOrientationRequest deviceOrientationRequest;

    public final List<ClientIdentity> clients;

    public final String tag;

    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR =
            new DeviceOrientationRequestInternalCreator();

    public DeviceOrientationRequestInternal(
            DeviceOrientationRequest locationRequest,
            List<ClientIdentity> clients,
            String tag) {
        this.deviceOrientationRequest = locationRequest;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument also fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal other = (DeviceOrientationRequestInternal) o;
        return ObjectUtils.equal(deviceOrientationRequest, other.deviceOrientationRequest)
                && ObjectUtils.equal(clients, other.clients)
                && ObjectUtils.equal(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        // Clients and tag are ignored here, so objects that differ only in those fields share a
        // hash.
        return deviceOrientationRequest.hashCode();
    }

    @Override
    public final String toString() {
        String locationRequest = String.valueOf(deviceOrientationRequest);
        String clients = String.valueOf(this.clients);
        String tag = this.tag;
        // 77 is the literal text length: 33 for the class prefix, 25 for the request label, 10 for
        // clients, 7 for the tag opener and 2 for the closer. A null tag is counted and appended
        // as "null".
        return new StringBuilder(locationRequest.length() + 77 + clients.length() + String.valueOf(tag).length())
                .append("DeviceOrientationRequestInternal{")
                .append("deviceOrientationRequest=")
                .append(locationRequest)
                .append(", clients=")
                .append(clients)
                .append(", tag='")
                .append(tag)
                .append("'}")
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields must be written between beginObjectHeader and finishObjectHeader with the
        // returned start position, each under a fixed id: 1 request, 2 clients, 3 tag.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, deviceOrientationRequest, flags, false);
        SafeParcelWriter.writeTypedList(out, 2, clients, false);
        SafeParcelWriter.writeString(out, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
}
