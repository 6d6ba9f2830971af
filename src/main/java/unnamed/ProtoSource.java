/*
 * Supplies a protobuf MessageLite and reports whether one is available.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface ProtoSource {
    MessageLite getMessage();

    boolean isAvailable();
}
