/*
 * Abstract base type that declares no members of its own and inherits everything from n1.
 */
package unnamed;

import com.google.android.gms.internal.measurement.n1;

public abstract class AbstractMeasurementBase extends n1 {
}
