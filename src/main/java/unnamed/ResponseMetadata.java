/*
 * Holder whose final fields copy type, sequence and details from a ResponseMetadataBuilder at
 * construction; the getters carry FieldNumber ids 1 for type, 2 for sequence and 3 for details.
 */
package unnamed;

public final class ResponseMetadata {
    public final ResponseType type;
    public final LongValueSnapshot details;
    public final Integer sequence;

    @FieldNumber(id = 2)
    public final Integer getSequence() {
        return this.sequence;
    }

    @FieldNumber(id = 3)
    public final LongValueSnapshot getDetails() {
        return this.details;
    }

    @FieldNumber(id = 1)
    public final ResponseType getType() {
        return this.type;
    }

    /**
     * The options argument is not read; every value comes from static accessors on
     * ResponseMetadataBuilder.
     */
    public ResponseMetadata(ResponseMetadataBuilder builder, MetadataOptions options) {
        this.type = ResponseMetadataBuilder.getType(builder);
        this.sequence = ResponseMetadataBuilder.getSequence(builder);
        this.details = ResponseMetadataBuilder.getDetails(builder);
    }
}
