/*
 * Collects optional display settings for one configuration entry through chainable setters, then
 * passes itself to ConfigInfo in build. The fields are public and may stay null, because only
 * setFlags touches its input. The static getters read the same fields from a builder passed to
 * them.
 */
package unnamed;

public final class ConfigBuilder {
    public ImmutableList category;
    public String description;
    public String subtitle;
    public String iconUrl;
    public Boolean important;
    public String label;
    public Integer priority;
    public String title;
    public Boolean visible;
    public Boolean enabled;
    public Integer flags;

    /**
     * Each static getter returns the named field of the given builder unchanged, including null
     * when it was never set.
     */
    public static ImmutableList getCategory(ConfigBuilder builder) {
        return builder.category;
    }

    public static Boolean getEnabled(ConfigBuilder builder) {
        return builder.enabled;
    }

    public static Boolean getImportant(ConfigBuilder builder) {
        return builder.important;
    }

    public static Boolean getVisible(ConfigBuilder builder) {
        return builder.visible;
    }

    public static Integer getFlags(ConfigBuilder builder) {
        return builder.flags;
    }

    public static Integer getPriority(ConfigBuilder builder) {
        return builder.priority;
    }

    public static String getSubtitle(ConfigBuilder builder) {
        return builder.subtitle;
    }

    public static String getLabel(ConfigBuilder builder) {
        return builder.label;
    }

    public static String getIconUrl(ConfigBuilder builder) {
        return builder.iconUrl;
    }

    public static String getTitle(ConfigBuilder builder) {
        return builder.title;
    }

    public static String getDescription(ConfigBuilder builder) {
        return builder.description;
    }

    /**
     * Every setter returns this so calls can be chained. A later call to the same setter
     * overwrites the earlier value.
     */
    public final ConfigBuilder setCategory(ImmutableList category) {
        this.category = category;
        return this;
    }

    public final ConfigBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public final ConfigBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ConfigBuilder setFlags(Integer flags) {
        // Clears the sign bit so stored flags are never negative: -1 becomes 2147483647,
        // Integer.MIN_VALUE becomes 0 and 5 stays 5. Unlike the other setters this unboxes its
        // argument, so null throws a NullPointerException.
        this.flags = Integer.valueOf(flags.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final ConfigBuilder setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public final ConfigBuilder setImportant(Boolean important) {
        this.important = important;
        return this;
    }

    public final ConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public final ConfigBuilder setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public final ConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public final ConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final ConfigBuilder setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Passes this builder and a null second argument to ConfigInfo. The builder is not reset, so
     * setters called after build affect the values a later build receives.
     */
    public final ConfigInfo build() {
        return new ConfigInfo(this, null);
    }
}
