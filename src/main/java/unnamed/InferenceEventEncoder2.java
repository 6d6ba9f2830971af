/*
 * Implements the ProtoEncoder contract for InferenceEvent values through one shared instance.
 * Protobuf tags 1, 2 and 3 are set up for inferenceCommonLogEvent, options and imageInfo when the
 * class loads.
 */
package unnamed;

import java.io.IOException;

public final class InferenceEventEncoder2 implements ProtoEncoder {

  /**
   * The class has no instance fields, so this one instance can serve every caller.
   */
  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

  // Builds the field descriptors for tags 1 to 3; the results are not kept.
  static {
    FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.of("inferenceCommonLogEvent");
    ProtoFieldTag inferenceCommonLogEventTag = new ProtoFieldTag();
    inferenceCommonLogEventTag.setTag(1);
    inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor.Builder options = FieldDescriptor.of("options");
    ProtoFieldTag optionsTag = new ProtoFieldTag();
    optionsTag.setTag(2);
    options.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.of("imageInfo");
    ProtoFieldTag imageInfoTag = new ProtoFieldTag();
    imageInfoTag.setTag(3);
    imageInfo.withProperty(imageInfoTag.build()).build();
  }

  @Override
  public final void encode(Object target, Object using_im_in) throws IOException {
    // A target that is not an InferenceEvent fails here with ClassCastException.
    InferenceEvent check = (InferenceEvent) target;
    com.google.firebase.encoders.eyd3OXAZgV encoder = (com.google.firebase.encoders.eyd3OXAZgV) using_im_in;
    throw null;
  }
}
