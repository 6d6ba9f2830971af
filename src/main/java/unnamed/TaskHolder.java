package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps one CertificateDataHolder; the constructor rejects null, so getValue never returns null.
 */
public final class TaskHolder {
	public final CertificateDataHolder value;

	public TaskHolder(CertificateDataHolder certificateData) {
		this.value = Preconditions.checkNotNull(certificateData);
	}

	@RecentlyNonNull
	public final CertificateDataHolder getValue() {
		return value;
	}
}
