/*
 * Holds the running filter results for one event name and turns them into a t0 message.
 * updateFromEvent folds each FilterResult into two bit sets, a latest-timestamp map and a
 * timestamp-list map, all keyed by filter id. toProto reads that state back, sorts each timestamp
 * list in place and wraps the bits, timestamps and any earlier results into the message. One
 * constructor starts empty with isNew true; the other resumes from stored results with isNew
 * false. Deduplication of sequence timestamps depends on a per-event config flag read through
 * owner.service.
 */
package unnamed;

import com.google.android.gms.internal.measurement.t0;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventFilterState
{
    /**
     * True only from the empty constructor; copied into the message as its new flag.
     */
    public boolean isNew;
    /**
     * Earlier results, set only by the resuming constructor; added to the message only when
     * non-null.
     */
    public com.google.android.gms.internal.measurement.c1 originalFilter;
    /**
     * Result bit per filter id, taken from FilterResult.result.
     */
    public BitSet booleanValues;
    /**
     * Status bit per filter id, taken from FilterResult.status.
     */
    public BitSet booleanValueSet;
    /**
     * Filter id to one Long, the largest timestamp seen after dividing by 1000.
     */
    public Map timestampsByIndex;
    /**
     * Filter id to a List of Long timestamps, each divided by 1000.
     */
    public Map timestampListsByIndex;
    public final FilterEvaluator owner;
    /**
     * Key used with each config lookup in updateFromEvent.
     */
    public String eventName;

    public EventFilterState(final FilterEvaluator owner, final String eventName, final AccessMarker marker) {
        this.owner = owner;
        this.eventName = eventName;
        this.isNew = true;
        this.booleanValues = new BitSet();
        this.booleanValueSet = new BitSet();
        this.timestampsByIndex = new SmallArrayMap();
        this.timestampListsByIndex = new SmallArrayMap();
    }
    
    public final t0 toProto(final int propertyIndex) {
        final AudienceResultBuilder p = com.google.android.gms.internal.measurement.t0.p();
        p.setId(propertyIndex);
        p.setNew(this.isNew);
        if (this.originalFilter != null) {
            p.setPreviousResults(this.originalFilter);
        }
        final FilterResultsBuilder t = com.google.android.gms.internal.measurement.c1.t();
        // The result bits and status bits go into the message in that order.
        t.setResultBits(com.google.android.gms.measurement.internal.n.y(this.booleanValues));
        t.setStatusBits(com.google.android.gms.measurement.internal.n.y(this.booleanValueSet));
        List list;
        // Only the resuming constructor can leave this null, by being passed a null map; ids whose
        // value is null are skipped.
        if (this.timestampsByIndex == null) {
            list = null;
        } else {
            list = new ArrayList(this.timestampsByIndex.size());
            for (final Integer key : (Set<Integer>) this.timestampsByIndex.keySet()) {
                final int intValue = key;
                final Long n = (Long)this.timestampsByIndex.get(intValue);
                if (n != null) {
                    final DynamicTimestampBuilder q = com.google.android.gms.internal.measurement.u0.q();
                    q.setIndex(intValue);
                    q.setTimestamp(n);
                    list.add(q.build());
                }
            }
        }
        if (list != null) {
            t.addAllDynamicTimestamps(list);
        }
        // A null map yields an empty list, and the loop below is then skipped, so nothing is added
        // to the immutable list.
        final List list2 = (this.timestampListsByIndex == null) ? Collections.emptyList() : new ArrayList(this.timestampListsByIndex.size());
        if (this.timestampListsByIndex != null) {
            for (final Integer n3 : (Set<Integer>) this.timestampListsByIndex.keySet()) {
                final SequenceTimestampsBuilder r = com.google.android.gms.internal.measurement.d1.r();
                r.setIndex(n3);
                final List list3 = (List)this.timestampListsByIndex.get(n3);
                if (list3 != null) {
                    // Sorts the stored list itself, so the state is left in ascending order as
                    // well as the message.
                    Collections.sort((List<Comparable>)list3);
                    r.addAllTimestamps(list3);
                }
                // An entry is added even when its list is null, carrying only the id.
                list2.add((Object)r.build());
            }
        }
        t.addAllSequenceTimestamps(list2);
        p.setCurrentResults(t);
        return (t0)p.build();
    }
    
    public final void updateFromEvent(final FilterResult filterResult) {
        // Every update below is keyed by this id, so results for different filters never mix.
        final int propertyIndex = filterResult.getFilterId();
        if (filterResult.status != null) {
            this.booleanValueSet.set(propertyIndex, filterResult.status.booleanValue());
        }
        if (filterResult.result != null) {
            this.booleanValues.set(propertyIndex, filterResult.result.booleanValue());
        }
        if (filterResult.dynamicTimestamp != null) {
            final Long n = (Long)this.timestampsByIndex.get(propertyIndex);
            // Integer division truncates, e.g. 12999 becomes 12, so timestamps within the same
            // thousand compare equal.
            final long n2 = filterResult.dynamicTimestamp / 1000L;
            // Keeps the maximum: with 15 stored, an incoming 12999 (12) is dropped and 20000 (20)
            // replaces it.
            if (n == null || n2 > n) {
                this.timestampsByIndex.put(propertyIndex, n2);
            }
        }
        if (filterResult.sequenceTimestamp != null) {
            List<Long> list = (List<Long>)this.timestampListsByIndex.get(propertyIndex);
            // Lists are created on first use, so the lookup never fails, even for a new id.
            if (list == null) {
                list = new ArrayList<Long>();
                this.timestampListsByIndex.put(propertyIndex, list);
            }
            if (filterResult.shouldClearTimestamps()) {
                list.clear();
            }
            FlagsLoader.load();
            // With the flag on, a new sequence also starts an empty list; with it off this clear
            // does not happen.
            if (this.owner.service.getConfig().s(this.eventName, ConfigRegistry.SEQUENCE_TIMESTAMP_DEDUP) && filterResult.isNewSequence()) {
                list.clear();
            }
            FlagsLoader.load();
            // With the flag on, 5000 and 5400 both map to 5 and only one 5 is kept; with it off
            // both are appended.
            if (this.owner.service.getConfig().s(this.eventName, ConfigRegistry.SEQUENCE_TIMESTAMP_DEDUP)) {
                final Long n3 = filterResult.sequenceTimestamp / 1000L;
                if (!list.contains(n3)) {
                    list.add(n3);
                }
            }
            else {
                list.add(filterResult.sequenceTimestamp / 1000L);
            }
        }
    }
    
    /**
     * The two bit sets and the timestamp map are stored by reference, so later updates change the
     * caller's objects; each Long in map is wrapped in a new one-element list, and map must not be
     * null.
     */
    public EventFilterState(final FilterEvaluator owner, final String eventName, final com.google.android.gms.internal.measurement.c1 originalFilter, final BitSet booleanValues, final BitSet booleanValueSet, final Map timestampsByIndex, final Map map, final AccessMarker marker) {
        this.owner = owner;
        this.eventName = eventName;
        this.booleanValues = booleanValues;
        this.booleanValueSet = booleanValueSet;
        this.timestampsByIndex = timestampsByIndex;
        this.timestampListsByIndex = new SmallArrayMap();
        for (final Integer n : (Set<Integer>) map.keySet()) {
            final ArrayList list = new ArrayList();
            list.add((Long)map.get(n));
            this.timestampListsByIndex.put(n, list);
        }
        this.isNew = false;
        this.originalFilter = originalFilter;
    }

    /**
     * Static read of the result bits for callers that hold only the state object.
     */
    public static BitSet booleanValuesOf(final EventFilterState state) {
        return state.booleanValues;
    }
}
