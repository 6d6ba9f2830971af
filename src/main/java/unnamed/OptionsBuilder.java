/*
 * Fluent builder that collects optional location-request settings in nullable boxed fields, where
 * null means not set. Each setter stores its argument and returns this for chaining. build hands
 * the builder itself to LocationSource, which can read the values through the static getters. The
 * getters take the builder as a parameter rather than acting on this.
 */
package unnamed;

public final class OptionsBuilder {
    public Boolean recursive;
    public String description;
    public Boolean enabled;
    public AccuracyMode priority;
    public String title;
    public String name;
    public Integer count;
    public String tag;
    public Boolean verbose;
    public String category;
    public Integer limit;

    public final OptionsBuilder setRecursive(Boolean recursive) {
        this.recursive = recursive;
        return this;
    }

    public final OptionsBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final OptionsBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final OptionsBuilder setPriority(AccuracyMode priority) {
        this.priority = priority;
        return this;
    }

    public final OptionsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final OptionsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final OptionsBuilder setCount(Integer count) {
        this.count = count;
        return this;
    }

    public final OptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public final OptionsBuilder setVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public final OptionsBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public final OptionsBuilder setLimit(Integer limit) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the stored limit is never
        // negative: -1 becomes 2147483647 and -5 becomes 2147483643, while non-negative values
        // pass unchanged. Because of unboxing, a null argument throws NullPointerException here,
        // unlike the other setters, which accept null.
        this.limit = limit & Integer.MAX_VALUE;
        return this;
    }

    public final LocationSource build() {
        // Passes the builder itself plus null to LocationSource; no snapshot of the fields is
        // taken here.
        return new LocationSource(this, null);
    }

    /**
     * The static accessors take the builder explicitly and return the raw field, so unset options
     * come back as null.
     */
    public static AccuracyMode getPriority(OptionsBuilder options) {
        return options.priority;
    }

    public static Boolean getRecursive(OptionsBuilder options) {
        return options.recursive;
    }

    public static Boolean getEnabled(OptionsBuilder options) {
        return options.enabled;
    }

    public static Boolean getVerbose(OptionsBuilder options) {
        return options.verbose;
    }

    public static Integer getLimit(OptionsBuilder options) {
        return options.limit;
    }

    public static Integer getCount(OptionsBuilder options) {
        return options.count;
    }

    public static String getTitle(OptionsBuilder options) {
        return options.title;
    }

    public static String getCategory(OptionsBuilder options) {
        return options.category;
    }

    public static String getDescription(OptionsBuilder options) {
        return options.description;
    }

    public static String getName(OptionsBuilder options) {
        return options.name;
    }

    public static String getTag(OptionsBuilder options) {
        return options.tag;
    }
}
