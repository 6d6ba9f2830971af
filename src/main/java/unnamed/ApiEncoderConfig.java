/*
 * Encoder singleton whose configure casts its arguments to an EstimateMechanicalDescription and a
 * Firebase ObjectEncoderContext. A static initializer builds a field descriptor named "api"
 * carrying an int option of 1.
 */
package unnamed;

import java.io.IOException;

public final class ApiEncoderConfig implements ProtoEncoder {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ApiEncoderConfig INSTANCE = new ApiEncoderConfig();

    @Override
    public final void configure(Object value, Object encoderContext) throws IOException {
        EstimateMechanicalDescription description = (EstimateMechanicalDescription) value;
        com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        FieldDescriptor.FieldBuilder fieldDescriptorBuilder = FieldDescriptor.of("api");
        IntOptionsBuilder intOptionsBuilder = new IntOptionsBuilder();
        intOptionsBuilder.setValue(1);
        fieldDescriptorBuilder.withProperty(intOptionsBuilder.build()).build();
    }

}
