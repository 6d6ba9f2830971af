package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface ProcessorFactory {
  /**
   * Builds a TransportBackend from the given context.
   */
  TransportBackend create(CreationContext context);
}
