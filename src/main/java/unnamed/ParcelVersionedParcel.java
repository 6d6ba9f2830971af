/*
 * Implements VersionedParcel on top of an Android Parcel by framing each field as a size int and
 * an id int followed by its data. Writing opens a field with setOutputField, which records where
 * the header starts and writes a zero size; closeField fills in the size when the next field
 * opens. Reading scans these headers between mStart and mEnd, skipping ahead by size until it
 * meets the wanted id. Sub-parcels reuse the same Parcel and the same caches within narrower
 * bounds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel
{
    public final int mEnd;
    public final int mStart;
    public final String mPrefix;
    public final Parcel mParcel;
    /**
     * Maps each opened field id to the parcel position of its header, so closeField can go back
     * and write the size there.
     */
    public final SparseIntArray mPositionLookup;
    // field currently being written
    public int mCurrentField;
    /**
     * Parcel position of the next header readField will examine; it starts at mStart.
     */
    public int mCurrentPosition;
    // field id last read while searching in readField
    public int mReadField;
    
    public ParcelVersionedParcel(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }
    
    public ParcelVersionedParcel(final Parcel mParcel, final int mPosition, final int mEnd, final String mPrefix, final CacheMap<String, Method> xn, final CacheMap<String, Method> xn2, final CacheMap<String, Class> xn3) {
        super(xn, xn2, xn3);
        this.mPositionLookup = new SparseIntArray();
        this.mCurrentField = -1;
        this.mCurrentPosition = 0;
        this.mReadField = -1;
        this.mParcel = mParcel;
        this.mStart = mPosition;
        this.mEnd = mEnd;
        this.mCurrentPosition = this.mStart;
        this.mPrefix = mPrefix;
    }
    
    @Override
    public void closeField() {
        if (this.mCurrentField >= 0) {
            // The size counts from the header start, so it includes the 8-byte header: a header at
            // 100 with data ending at 120 gets 20. The position is restored afterwards so writing
            // continues after the data.
            final int value = this.mPositionLookup.get(this.mCurrentField);
            final int dataPosition = this.mParcel.dataPosition();
            this.mParcel.setDataPosition(value);
            this.mParcel.writeInt(dataPosition - value);
            this.mParcel.setDataPosition(dataPosition);
        }
    }
    
    @Override
    public byte[] readByteArray() {
        final int int1 = this.mParcel.readInt();
        byte[] array;
        // A negative length, which writeByteArray writes as -1 for null, decodes back to null.
        if (int1 < 0) {
            array = null;
        }
        else {
            array = new byte[int1];
            this.mParcel.readByteArray(array);
        }
        return array;
    }
    
    @Override
    public VersionedParcel createSubParcel() {
        // The sub-parcel starts at the current parcel position. It ends at mEnd when no header has
        // been scanned yet, otherwise at the end of the field last found by readField.
        return new ParcelVersionedParcel(this.mParcel, this.mParcel.dataPosition(), (this.mCurrentPosition == this.mStart) ? this.mEnd : this.mCurrentPosition, this.mPrefix + "  ", super.mReadCache, super.mWriteCache, super.mParcelizerCache);
    }
    
    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
    }
    
    @Override
    public boolean readBoolean() {
        return this.mParcel.readInt() != 0;
    }
    
    @Override
    public boolean readField(int n) {
        while (this.mCurrentPosition < this.mEnd) {
            if (this.mReadField == n) {
                break;
            }
            // Ids are compared by their decimal strings, so the scan stops once the current id
            // sorts after n in that order; for 3 and 10, "3" sorts after "10" and the method
            // returns false.
            if (String.valueOf(this.mReadField).compareTo(String.valueOf(n)) > 0) {
                return false;
            }
            // Reading the header leaves the parcel at the field's data while mCurrentPosition
            // jumps to the next header; a header at 100 with size 20 leaves the data position at
            // 108 and mCurrentPosition at 120.
            this.mParcel.setDataPosition(this.mCurrentPosition);
            final int int1 = this.mParcel.readInt();
            this.mReadField = this.mParcel.readInt();
            this.mCurrentPosition += int1;
        }
        // True only if the last header read carries n; reaching mEnd without a match gives false.
        n = ((this.mReadField != n) ? 0 : 1);
        return n != 0;
    }
    
    @Override
    public int readInt() {
        return this.mParcel.readInt();
    }
    
    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }
    
    @Override
    public String readString() {
        return this.mParcel.readString();
    }
    
    @Override
    public void setOutputField(final int mCurrentField) {
        this.closeField();
        this.mCurrentField = mCurrentField;
        // The size int is written as 0 here and replaced by closeField once the field's end is
        // known.
        this.mPositionLookup.put(this.mCurrentField, this.mParcel.dataPosition());
        this.writeInt(0);
        this.writeInt(this.mCurrentField);
    }
    
    @Override
    public void writeBoolean(final boolean b) {
        // Booleans are stored as a full int, 1 or 0, matching readBoolean's non-zero test.
        this.mParcel.writeInt((int)(b ? 1 : 0));
    }
    
    @Override
    public void writeByteArray(final byte[] array) {
        if (array != null) {
            this.mParcel.writeInt(array.length);
            this.mParcel.writeByteArray(array);
        }
        else {
            this.mParcel.writeInt(-1);
        }
    }
    
    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.mParcel, 0);
    }
    
    @Override
    public void writeInt(final int n) {
        this.mParcel.writeInt(n);
    }
    
    @Override
    public void writeParcelable(final Parcelable parcelable) {
        this.mParcel.writeParcelable(parcelable, 0);
    }
    
    @Override
    public void writeString(final String s) {
        this.mParcel.writeString(s);
    }
}
