/*
 * Immutable snapshot of six Long timing values copied from a TimeStatsBuilder, each exposed
 * through a getter tagged with a FieldTag number from 1 to 6.
 */
package unnamed;

public final class SessionTimings {
    public final Long startMillis;
    public final Long endMillis;
    public final Long firstEventMillis;
    public final Long lastEventMillis;
    public final Long durationMillis;
    public final Long elapsedMillis;
    public SessionTimings(TimeStatsBuilder statsBuilder, SessionTimingsAccess access) {
        this.startMillis = TimeStatsBuilder.getTimestampMillis(statsBuilder);
        // endMillis takes the builder's start time, and firstEventMillis on the next line takes
        // its sample count; the getters return these fields unchanged.
        this.endMillis = TimeStatsBuilder.getStartTimeMillis(statsBuilder);
        this.firstEventMillis = TimeStatsBuilder.getSampleCount(statsBuilder);
        this.lastEventMillis = TimeStatsBuilder.getEndTimeMillis(statsBuilder);
        this.durationMillis = TimeStatsBuilder.getDurationMillis(statsBuilder);
        this.elapsedMillis = TimeStatsBuilder.getElapsedMillis(statsBuilder);
    }
    /**
     * getTotalMillis returns durationMillis, the value read through getDurationMillis.
     */
    @FieldTag(tag = 5)
    public final Long getTotalMillis() {
        return durationMillis;
    }
    @FieldTag(tag = 6)
    public final Long getElapsedMillis() {
        return elapsedMillis;
    }
    @FieldTag(tag = 4)
    public final Long getLastEventMillis() {
        return lastEventMillis;
    }
    @FieldTag(tag = 2)
    public final Long getEndMillis() {
        return endMillis;
    }
    @FieldTag(tag = 3)
    public final Long getFirstEventMillis() {
        return firstEventMillis;
    }
    @FieldTag(tag = 1)
    public final Long getStartMillis() {
        return startMillis;
    }
}
