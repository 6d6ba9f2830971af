/*
 * Immutable value object copied field by field from an EventBuilder, with each getter tagged by a
 * proto field number for serialization.
 */
package unnamed;

public final class ModelInfo {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String imageUrl;
    public final Clock clock;
    public final String category;
    public final Boolean free;
    public final Boolean premium;
    public final Boolean visible;
    public final Integer sortOrder;
    public final Integer rank;

    /**
     * Each field is read through a static EventBuilder accessor whose name need not match the
     * field: subtitle comes from getTag, url from getDescription, imageUrl from getName, category
     * from getSource, free from getEnabled, premium from getSampled, visible from getVerbose,
     * sortOrder from getPriority and rank from getMaxSize.
     */
    public ModelInfo(EventBuilder eventBuilder, ModelInfoOptions modelInfoOptions) {
        this.title = EventBuilder.getTitle(eventBuilder);
        this.subtitle = EventBuilder.getTag(eventBuilder);
        this.url = EventBuilder.getDescription(eventBuilder);
        this.imageUrl = EventBuilder.getName(eventBuilder);
        this.clock = EventBuilder.getClock(eventBuilder);
        this.category = EventBuilder.getSource(eventBuilder);
        this.free = EventBuilder.getEnabled(eventBuilder);
        this.premium = EventBuilder.getSampled(eventBuilder);
        this.visible = EventBuilder.getVerbose(eventBuilder);
        this.sortOrder = EventBuilder.getPriority(eventBuilder);
        this.rank = EventBuilder.getMaxSize(eventBuilder);
    }

    /**
     * Field numbers run 1, 2, 4, 5 and 8 through 14; no getter here uses 3, 6 or 7, and the
     * getters are not declared in number order.
     */
    @ProtoFieldNumber(number = 13)
    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    @ProtoFieldNumber(number = 11)
    public final Boolean getPremium() {
        return this.premium;
    }

    @ProtoFieldNumber(number = 8)
    public final Clock getStatus() {
        return this.clock;
    }

    @ProtoFieldNumber(number = 9)
    public final String getCategory() {
        return this.category;
    }

    @ProtoFieldNumber(number = 14)
    public final Integer getRank() {
        return this.rank;
    }

    @ProtoFieldNumber(number = 2)
    public final String getSubtitle() {
        return this.subtitle;
    }

    @ProtoFieldNumber(number = 10)
    public final Boolean getFree() {
        return this.free;
    }

    @ProtoFieldNumber(number = 4)
    public final String getUrl() {
        return this.url;
    }

    @ProtoFieldNumber(number = 5)
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @ProtoFieldNumber(number = 1)
    public final String getTitle() {
        return this.title;
    }

    @ProtoFieldNumber(number = 12)
    public final Boolean getVisible() {
        return this.visible;
    }
}
