/*
 * Holds optional event settings in public boxed fields, each null until its setter runs, then
 * passes the builder itself to an Event in build(). Setters return this, so calls can be chained
 * in any order. The static getters read fields back from a given builder. Only setPriority changes
 * its input before storing it.
 */
package unnamed;

public final class EventBuilder {
    public Boolean enabled;
    public String source;
    public Boolean verbose;
    public Clock clock;
    public String title;
    public String description;
    public Integer maxSize;
    public String name;
    public Boolean sampled;
    public Integer priority;
    public String tag;

    public final EventBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public final EventBuilder setClock(Clock clock) {
        this.clock = clock;
        return this;
    }

    public final EventBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final EventBuilder setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public final EventBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final EventBuilder setTag(String tags) {
        this.tag = tags;
        return this;
    }

    public final EventBuilder setPriority(Integer priority) {
        // Masking with 0x7FFFFFFF clears the sign bit, so a stored priority is never negative: -5
        // becomes 2147483643 and 7 stays 7. A null argument throws NullPointerException on
        // unboxing.
        this.priority = priority & 0x7FFFFFFF; // only positive bits
        return this;
    }

    /**
     * These static accessors take the builder as an argument instead of acting on this, and return
     * the raw field, so a value never set comes back as null.
     */
    public static Clock getClock(EventBuilder eb) {
        return eb.clock;
    }

    public static Boolean getEnabled(EventBuilder eb) {
        return eb.enabled;
    }

    public static Boolean getVerbose(EventBuilder eb) {
        return eb.verbose;
    }

    public static Boolean getSampled(EventBuilder eb) {
        return eb.sampled;
    }

    public static Integer getPriority(EventBuilder eb) {
        return eb.priority;
    }

    public static Integer getMaxSize(EventBuilder eb) {
        return eb.maxSize;
    }

    public static String getTitle(EventBuilder eb) {
        return eb.title;
    }

    public static String getTag(EventBuilder eb) {
        return eb.tag;
    }

    public static String getSource(EventBuilder eb) {
        return eb.source;
    }

    public static String getDescription(EventBuilder eb) {
        return eb.description;
    }

    public static String getName(EventBuilder eb) {
        return eb.name;
    }

    public final EventBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final EventBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final EventBuilder setVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public final EventBuilder setSampled(Boolean sampled) {
        this.sampled = sampled;
        return this;
    }

    /**
     * Hands this same builder instance and a null second argument to the Event constructor;
     * build() itself copies no fields.
     */
    public final Event build() {
        return new Event(this, null);
    }
}
