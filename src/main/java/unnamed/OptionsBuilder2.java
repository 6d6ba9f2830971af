/*
 * Fluent builder that collects optional settings, each left null until its setter runs, and passes
 * itself to OptionsImpl on build. The static getters let other code read the collected values.
 */
package unnamed;

public final class OptionsBuilder2 {
    public Boolean caseSensitive;
    public Policy policy;
    public Boolean strict;
    public Long timeout;
    public Boolean lenient;

    /**
     * Clears the sign bit, so -1 becomes Long.MAX_VALUE while 5 stays 5; a null argument throws
     * when it is unboxed.
     */
    public final OptionsBuilder2 setTimeout(Long timeouts) {
        Long masked = Long.valueOf(timeouts.longValue() & Long.MAX_VALUE);
        this.timeout = masked;
        return this;
    }

    public final OptionsBuilder2 setPolicy(Policy policy2) {
        this.policy = policy2;
        return this;
    }

    public final OptionsBuilder2 setCaseSensitive(Boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
        return this;
    }

    public final OptionsBuilder2 setLenient(Boolean lenient) {
        this.lenient = lenient;
        return this;
    }

    public final OptionsBuilder2 setStrict(Boolean strict) {
        this.strict = strict;
        return this;
    }

    public final OptionsImpl build() {
        return new OptionsImpl(this, null);
    }

    /**
     * Each static getter returns the raw field, which is null if its setter was never called.
     */
    public static Boolean getLenient(OptionsBuilder2 builder) {
        return builder.lenient;
    }

    public static Boolean getStrict(OptionsBuilder2 builder) {
        return builder.strict;
    }

    public static Boolean getCaseSensitive(OptionsBuilder2 builder) {
        return builder.caseSensitive;
    }

    public static Long getTimeout(OptionsBuilder2 builder) {
        return builder.timeout;
    }

    public static Policy getPolicy(OptionsBuilder2 builder) {
        return builder.policy;
    }
}
