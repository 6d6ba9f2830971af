/*
 * Creates TransportImpl instances that share one backend TransportContext and one ResponseHandler.
 * Each requested Encoding is checked against the supported set fixed at construction.
 * createDefault is create with the encoding named "proto", so it fails the same way when proto is
 * not supported.
 */
package unnamed;

import java.util.Set;

/** 用于创建 TransportImpl 对象的工厂 */
public final class TransportFactoryImpl implements TransportFactory {
    public final Set<Encoding> supportedEncodings;
    public final TransportContext backend;
    public final ResponseHandler transformer;

    public TransportFactoryImpl(Set<Encoding> supportedEncodings, TransportContext backend, ResponseHandler transformer) {
        this.supportedEncodings = supportedEncodings;
        this.backend = backend;
        this.transformer = transformer;
    }

    @Override
    public <T> DataCallback<T> createDefault(String transportName, Class<T> payloadType, PayloadTransformer<T, byte[]> payloadTransformer) {
        return create(transportName, payloadType, Encoding.forName("proto"), payloadTransformer);
    }

    @Override
    public <T> DataCallback<T> create(String transportName, Class<T> payloadType, Encoding encoding, PayloadTransformer<T, byte[]> payloadTransformer) {
        // Support is decided by the set's contains, so it rests on Encoding equality. An
        // unsupported encoding throws IllegalArgumentException, and the message lists the
        // supported encodings.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        // Every transport built here gets the same backend and handler, plus its own name,
        // encoding and payload transformer.
        return new TransportImpl<T>(backend, transportName, encoding, payloadTransformer, transformer);
    }
}
