package unnamed;

import android.os.IInterface;

/**
 * Interface for a service.
 */
public interface ServiceInterface extends IInterface {
}
