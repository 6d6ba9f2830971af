package unnamed;

public interface ProtoEncoder<T> extends com.google.firebase.encoders.Encoder<T, com.google.firebase.encoders.eyd3OXAZgV> {}
