/*
 * Builds a StreamImpl from the source, target, buffer and mode fields of the given parameters,
 * passed in that order.
 */
package unnamed;

public final class StreamFactoryImpl implements StreamFactory.StreamFactoryContract {
    @Override
    public StreamFactory create(StreamFactory.StreamParams streamParams) {
        return new StreamImpl(streamParams.source, streamParams.target, streamParams.buffer, streamParams.mode);
    }
}
