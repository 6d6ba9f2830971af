/*
 * Proto encoder for DetectorEvent. The static block builds field descriptors for durationMs,
 * detectorOptions, eventType and errorCode, tagged 1 to 4 in that order. encode casts its
 * arguments to the event and encoder-context types.
 */
package unnamed;

import java.io.IOException;

public final class DetectorEventEncoder implements ProtoEncoder {
  public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

  static {
    // Each descriptor pairs a field name with a proto tag property, and the tag is the field
    // number used on the wire.
    FieldDescriptor.FieldBuilder builder = FieldDescriptor.builder("durationMs");
    ProtoFieldTagBuilder newBuilder = new ProtoFieldTagBuilder();
    newBuilder.setTag(1);
    builder.withProperty(newBuilder.build()).build();
    FieldDescriptor.FieldBuilder builder2 = FieldDescriptor.builder("detectorOptions");
    ProtoFieldTagBuilder newBuilder2 = new ProtoFieldTagBuilder();
    newBuilder2.setTag(2);
    builder2.withProperty(newBuilder2.build()).build();
    FieldDescriptor.FieldBuilder builder3 = FieldDescriptor.builder("eventType");
    ProtoFieldTagBuilder newBuilder3 = new ProtoFieldTagBuilder();
    newBuilder3.setTag(3);
    builder3.withProperty(newBuilder3.build()).build();
    FieldDescriptor.FieldBuilder builder4 = FieldDescriptor.builder("errorCode");
    ProtoFieldTagBuilder newBuilder4 = new ProtoFieldTagBuilder();
    newBuilder4.setTag(4);
    builder4.withProperty(newBuilder4.build()).build();
  }

  @Override
  public final void encode(Object event, Object encoderContext) throws IOException {
    com.google.firebase.encoders.eyd3OXAZgV context;
    // An argument of the wrong type throws ClassCastException here.
    DetectorEvent detectorEvent = (DetectorEvent) event;
    context = (com.google.firebase.encoders.eyd3OXAZgV) encoderContext;
    throw null;
  }
}
