/*
 * Carries one metadata value in a final field, is built through Builder and serialized by
 * ProtoEncoder, with getMetadata tagged as field 1.
 */
package unnamed;

public final class ProtoMessage3 {

    public final MessageMetadata metadata;

    static {
        new Builder().build();
    }

    public ProtoMessage3(final MessageMetadata metadata) {
        this.metadata = metadata;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @ProtoField(tag = 1)
    public MessageMetadata getMetadata() {
        return metadata;
    }

    /**
     * Serializes this instance to a byte array.
     *
     * @return a byte array containing the serialized message.
     */
    public byte[] toByteArray() {
        return ProtoEncoder.encode(this);
    }

    public static final class Builder {

        /**
         * Defaults to null, so calling build() without setMetadata yields a message whose metadata
         * is null.
         */
        public MessageMetadata metadata = null;

        public ProtoMessage3 build() {
            return new ProtoMessage3(metadata);
        }

        public Builder setMetadata(final MessageMetadata metadata) {
            // Returns this, so setter calls can be chained before build().
            this.metadata = metadata;
            return this;
        }
    }
}
