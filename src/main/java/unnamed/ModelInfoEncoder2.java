/*
 * Singleton encoder for ModelInfo. Its static initializer builds three field descriptors,
 * modelType, isSuccessful and modelName, tagged 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.eyd3OXAZgV;

import java.io.IOException;

public final class ModelInfoEncoder2 implements ProtoEncoder {
    /**
     * One shared instance; the encoder keeps no per-object state.
     */
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfo modelInfo = (ModelInfo) obj;
        eyd3OXAZgV encoderContext = (eyd3OXAZgV) obj2;
        throw null;
    }

    static {
        // Each field gets its own options builder carrying its tag. The distinct tags 1, 2 and 3
        // keep the three fields apart, so changing or duplicating one would make them collide.
        FieldDescriptor.FieldBuilder modelTypeField = FieldDescriptor.of("modelType");
        IntOptionsBuilder intOptionsBuilder = new IntOptionsBuilder();
        intOptionsBuilder.tag(1);
        modelTypeField.withOptions(intOptionsBuilder.build()).build();
        FieldDescriptor.FieldBuilder isSuccessfulField = FieldDescriptor.of("isSuccessful");
        IntOptionsBuilder intOptionsBuilder2 = new IntOptionsBuilder();
        intOptionsBuilder2.tag(2);
        isSuccessfulField.withOptions(intOptionsBuilder2.build()).build();
        FieldDescriptor.FieldBuilder modelNameField = FieldDescriptor.of("modelName");
        IntOptionsBuilder intOptionsBuilder3 = new IntOptionsBuilder();
        intOptionsBuilder3.tag(3);
        modelNameField.withOptions(intOptionsBuilder3.build()).build();
    }
}
