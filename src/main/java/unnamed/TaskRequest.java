/*
 * Parcelable record of eleven fields written in the SafeParcel format. writeToParcel opens an
 * object header, writes each field under a fixed id from 2 to 12, and closes the header so the
 * written length is recorded. TaskRequestCreator is the CREATOR that reads parcels back, so ids
 * and types changed here must change there too. The copy constructor passes its source to
 * SJowARcXwM.a and then copies every field reference, so the copy shares the LocationInfo and
 * TaskEvent objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.SJowARcXwM;

public final class TaskRequest extends NoContentsParcelable {
    public static final Parcelable.Creator<TaskRequest> CREATOR = new TaskRequestCreator();
    public String label;
    public String description;
    public LocationInfo location;
    public long timestamp;
    public boolean enabled;
    public String tag;
    public final TaskEvent owner;
    public long startTime;
    public TaskEvent endTime;
    public final long createdAt;
    public final TaskEvent creator;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This position must be handed back to finishObjectHeader at the end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is skipped rather than written as an empty field.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        // flags are passed on to the nested parcelables.
        SafeParcelWriter.writeParcelable(parcel, 4, this.location, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.owner, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.startTime);
        SafeParcelWriter.writeParcelable(
                parcel, 10, this.endTime, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.createdAt);
        // creator is written last, under id 12; createdAt and creator are final and are set only
        // by the constructors.
        SafeParcelWriter.writeParcelable(parcel, 12, creator, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public TaskRequest(String label, String description, LocationInfo location, long timestamp, boolean enabled, String tag, TaskEvent owner, long startTime, TaskEvent endTime, long createdAt, TaskEvent creator) {
        this.label = label;
        this.description = description;
        this.location = location;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.tag = tag;
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.creator = creator;
    }

    public TaskRequest(TaskRequest request) {
        SJowARcXwM.a(request);
        this.label = request.label;
        this.description = request.description;
        this.location = request.location;
        this.timestamp = request.timestamp;
        this.enabled = request.enabled;
        this.tag = request.tag;
        this.owner = request.owner;
        this.startTime = request.startTime;
        this.endTime = request.endTime;
        this.createdAt = request.createdAt;
        this.creator = request.creator;
    }

 }
