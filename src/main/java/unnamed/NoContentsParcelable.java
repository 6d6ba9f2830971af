package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable implementations that have no extra contents to describe can be based on this
 * class.
 */
public abstract class NoContentsParcelable implements SafeParcelable {

    /**
     * Always zero, so subclasses cannot report file descriptors or other special contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
