package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Wraps one IObjectWrapper; the constructor rejects null, so getValue never returns null.
 */
public final class TaskHolder {
	public final IObjectWrapper value;

	public TaskHolder(IObjectWrapper certificateData) {
		this.value = Preconditions.checkNotNull(certificateData);
	}

	@RecentlyNonNull
	public final IObjectWrapper getValue() {
		return value;
	}
}
