/*
 * Collects six optional Long timing values through chained setters and turns them into a
 * SessionTimings record with newRecord. Fields left unset stay null, and the static getters read a
 * single field back from a given builder.
 */
package unnamed;

public final class TimeStatsBuilder {
  public Long durationMillis;
  public Long endTimeMillis;

  public Long timestampMillis;

  public Long elapsedMillis;

  public Long startTimeMillis;
  public Long sampleCount;

  public final SessionTimings newRecord() {
    // The builder itself, with whatever fields are set at this moment, goes to the SessionTimings
    // constructor.
    return new SessionTimings(this, null);
  }

  // Each setter clears the sign bit of the given value.
  public final TimeStatsBuilder setDurationMillis(Long value) {
    // Unboxing makes a null argument throw NullPointerException. Example: -1L becomes
    // 0x7fffffffffffffffL, which is Long.MAX_VALUE, and -5L becomes Long.MAX_VALUE - 4, so a
    // negative input does not keep its size.
    this.durationMillis = value & 0x7fffffffffffffffL;
    return this;
  }

  public final TimeStatsBuilder setEndTimeMillis(Long value) {

    this.endTimeMillis = value & 0x7fffffffffffffffL;
    return this;
  }

  public final TimeStatsBuilder setTimestampMillis(Long value) {
    this.timestampMillis = value & 0x7fffffffffffffffL;
    return this;
  }

  public final TimeStatsBuilder setElapsedMillis(Long value) {
    this.elapsedMillis = value & 0x7fffffffffffffffL;
    return this;
  }

  public final TimeStatsBuilder setStartTimeMillis(Long value) {
    this.startTimeMillis = value & 0x7fffffffffffffffL;
    return this;
  }

  public final TimeStatsBuilder setSampleCount(Long value) {
    this.sampleCount = value & 0x7fffffffffffffffL;
    return this;
  }

    /**
     * These return null for any value that was never set.
     */
    public static Long getDurationMillis(TimeStatsBuilder x) {
        return x.durationMillis;
    }

    public static Long getSampleCount(TimeStatsBuilder x) {
        return x.sampleCount;
    }

    public static Long getEndTimeMillis(TimeStatsBuilder x) {
        return x.endTimeMillis;
    }

    public static Long getTimestampMillis(TimeStatsBuilder x) {
        return x.timestampMillis;
    }

    public static Long getElapsedMillis(TimeStatsBuilder x) {
        return x.elapsedMillis;
    }

    public static Long getStartTimeMillis(TimeStatsBuilder x) {
        return x.startTimeMillis;
    }


}
