/*
 * Interface reporting an initialized flag and exposing a protobuf message and its syntax.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/**
 * Source exposing protobuf-typed data.
 */
public interface OptionsSource {
    boolean isInitialized();

    MessageLite getSchema();

    ProtoSyntax getExtensionRegistry();
}
