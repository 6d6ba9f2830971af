package unnamed;

/** Supplies the transport for "FIREBASE_ML_SDK" events, encoded as proto bytes. */
public final class TransportSupplier implements ValueProvider {
    /**
     * Creates the transport; events go out as bytes through the proto transformer.
     */
    public final TransportSource transportFactory;

    @Override
    public final Object get() {
        return transportFactory.getTransport(
                "FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ProtoBytesTransformer.INSTANCE);
    }

    public TransportSupplier(TransportSource transportFactory) {
        this.transportFactory = transportFactory;
    }
}
