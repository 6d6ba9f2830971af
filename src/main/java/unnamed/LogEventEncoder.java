/*
 * Encodes a LogEvent into a context object from the Firebase encoders package, through the single
 * shared INSTANCE. A static block sets up descriptors for three fields, options, eventType and
 * errorCode, tagged 1, 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ProtoEncoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();

  // Builds the descriptors of the encoded fields; the built descriptors are not kept.
  static {
    // Each descriptor takes its field name and a property that carries the numeric tag built just
    // before it.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    IntergrityToken1 optionsTag = new IntergrityToken1();
    optionsTag.tag(1);
    optionsBuilder.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    IntergrityToken1 eventTypeTag = new IntergrityToken1();
    eventTypeTag.tag(2);
    eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    IntergrityToken1 errorCodeTag = new IntergrityToken1();
    errorCodeTag.tag(3);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Both casts fail with ClassCastException if the caller passes any other types.
    LogEvent event = (LogEvent) value;
    com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) encoderContext;
    throw null;
  }
}
