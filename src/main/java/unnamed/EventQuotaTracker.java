/*
 * Gathers measurement events into one batch while three limits hold: every event falls in the same
 * hour bucket, the summed durations stay below a configured maximum, and the count stays below a
 * configured maximum. tryAdd appends each accepted event and its timestamp to two parallel lists
 * and returns whether the batch can take more.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.SJowARcXwM;
import com.google.android.gms.internal.measurement.v0;

import java.util.ArrayList;
import java.util.List;

public final class EventQuotaTracker {
    public final EventBudget budget;
    public com.google.android.gms.internal.measurement.a1 currentBundle;
    public List<v0> events;

    @Nullable
    public List<Long> timestamps;
    public long totalDuration;

    public final boolean tryAdd(long timestampUs, v0 event) {
        SJowARcXwM.a(event);
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // all collected events have to fall into the same hour
        if (this.events.size() > 0 && toHours(this.events.get(0)) != toHours(event)) {
            return false;
        }
        long durationUs = this.totalDuration;
        long eventDurationUs = event.eyd3OXAZgV();
        budget.getConfig();
        long mMaxDuration = (long) ((Integer) ConfigRegistry.maxTotalDuration.get(null)).intValue();
        // A negative configured maximum is treated as 0.
        long limit = mMaxDuration >= 0L ? mMaxDuration : 0L;
        // The sum must stay strictly below the limit. With limit 1000, total 600 and an event of
        // 400, the sum is 1000, so the event is refused and the state is unchanged.
        if (durationUs + eventDurationUs >= limit) {
            return false;
        }
        this.totalDuration = durationUs + eventDurationUs;
        this.events.add(event);
        this.timestamps.add(timestampUs);
        int size = this.events.size();
        budget.getConfig();
        // At this point the event is already stored, so false means the batch is now full, not
        // that the event was refused. With maxEvents 3, the third add returns false. A configured
        // value of 0 or less acts as 1.
        if (size < Math.max(1, ((Integer) ConfigRegistry.maxEvents.get(null)).intValue())) {
            return true;
        }
        return false;
    }

    /**
     * Uses integer division of r() by 1000, then 60, then 60. For example, 7,200,000 gives 2, and
     * 7,199,999 gives 1.
     */
    public static final long toHours(v0 event) {
        return event.r() / 1000 / 60 / 60;
    }

    /**
     * budgetOptions is not kept.
     */
    public EventQuotaTracker(EventBudget eventBudget, BudgetOptions budgetOptions) {
        this.budget = eventBudget;
    }
}
