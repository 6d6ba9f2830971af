/*
 * Singleton encoder for ModelInfo values. Its static initializer builds field descriptors named
 * name, type, version and featureLevel, each carrying a ProtoFieldTag property. encode casts its
 * first argument to ModelInfo, so any other type raises ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ModelInfoEncoder implements ProtoEncoder {
    public static final ModelInfoEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelInfo modelInfo = (ModelInfo) obj;
        com.google.firebase.encoders.eyd3OXAZgV encoderContext = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
        throw null;
    }

    static {
        // INSTANCE is assigned before the descriptors are built, inside the same class
        // initialization.
        ModelInfoEncoder modelInfoEncoder = new ModelInfoEncoder();
        INSTANCE = modelInfoEncoder;
        // Each descriptor pairs a field name with a tag made by ProtoFieldTag.create(). The
        // numbers run name 1, type 2, version 3, featureLevel 4, and each tag number appears once.
        FieldDescriptor.FieldBuilder nameBuilder = FieldDescriptor.builder("name");
        ProtoFieldTag protoFieldTag = new ProtoFieldTag();
        protoFieldTag.setTag(1);
        nameBuilder.withProperty(protoFieldTag.create()).build();
        FieldDescriptor.FieldBuilder typeBuilder = FieldDescriptor.builder("type");
        ProtoFieldTag protoFieldTag2 = new ProtoFieldTag();
        protoFieldTag2.setTag(2);
        typeBuilder.withProperty(protoFieldTag2.create()).build();
        FieldDescriptor.FieldBuilder versionBuilder = FieldDescriptor.builder("version");
        ProtoFieldTag protoFieldTag3 = new ProtoFieldTag();
        protoFieldTag3.setTag(3);
        versionBuilder.withProperty(protoFieldTag3.create()).build();
        FieldDescriptor.FieldBuilder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
        ProtoFieldTag protoFieldTag4 = new ProtoFieldTag();
        protoFieldTag4.setTag(4);
        featureLevelBuilder.withProperty(protoFieldTag4.create()).build();
    }
}
