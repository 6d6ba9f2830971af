/*
 * Describes an asset by its name, a readable stream and its AssetCatalog descriptor.
 */
package unnamed;

import java.io.InputStream;

public interface AssetSource {
    String getName();
    InputStream openStream();
    AssetCatalog.Entry.Descriptor getDescriptor();
}
