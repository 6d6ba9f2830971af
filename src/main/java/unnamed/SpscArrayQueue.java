package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Single-Producer-Single-Consumer Queue implementation of
 * {@link SimpleQueue} for use in the single-producer - single-consumer
 * situation, backed by an array whose capacity is rounded up to a power of 2.
 *
 * @param <E> the value type
 */
public final class SpscArrayQueue<E> extends AtomicReferenceArray<E> implements SimpleQueue<E> {
    /**
     * Serialization identifier; it must stay fixed for serialized instances to keep loading.
     */
    private static final long serialVersionUID = -1296597691183856449L;

    /**
     * Upper bound on the producer's look-ahead distance. It can be set with a system property and
     * defaults to 4096.
     */
    public static final Integer maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long producerLimit;
    public final int mask;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;

    /**
     * Construct a fixed size array queue with the requested capacity rounded up to a power of two.
     *
     * @param requestedCapacity the capacity requested
     */
    public SpscArrayQueue(final int requestedCapacity) {
        super(IntMath.nextPowerOfTwo(requestedCapacity));
        this.mask = length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // Based on the requested capacity, not the rounded one. For example, a request of 100
        // gives a length of 128 and a step of min(25, 4096) = 25.
        lookAheadStep = Math.min(requestedCapacity / 4, maxLookAheadStep);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single producer thread use only.
     */
    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        // local load of field to avoid repeated loads after volatile reads
        final int mask = this.mask;
        final long producerIndex = this.producerIndex.get();
        int offset = calcOffset(producerIndex, mask);
        // Below producerLimit the slots are already known to be free, so no element read is
        // needed. At the limit, the slot lookAheadStep ahead is probed. If it is empty, the limit
        // jumps there. Otherwise only the current slot decides whether the queue is full.
        if (producerIndex >= producerLimit) {
            final long lookAheadElementOffset = producerIndex + lookAheadStep;
            if (null == lvElement(calcOffset(lookAheadElementOffset, mask))) {
                producerLimit = lookAheadElementOffset;
            } else if (null != lvElement(offset)) {
                return false;
            }
        }

        // The element is stored before the index is published, so isEmpty never reports an element
        // that is not yet visible.
        soElement(offset, e);
        soProducerIndex(producerIndex + 1);
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single consumer thread use only.
     */
    @Override
    public E poll() {
        final long consumerIndex = this.consumerIndex.get();
        final int offset = calcElementOffset(consumerIndex);
        final E e = lvElement(offset);
        if (null == e) {
            return null;
        }
        // The slot is cleared last. The producer treats any non-null slot as occupied.
        soConsumerIndex(consumerIndex + 1);
        soElement(offset, null);
        return e;
    }
    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
    /**
     * Loops until poll finds nothing and both indices agree.
     */
    @Override
    public void clear() {
        //noinspection StatementWithEmptyBody
        while (poll() != null || !isEmpty()) ;
    }

    public int calcOffset(final long index, final int mask) {
        // The cast applies to index before masking, and the low bits are unchanged. For example,
        // index 130 with mask 127 gives offset 2.
        return (int) index & mask;
    }

    public int calcElementOffset(long index) {
        return calcOffset(index, mask);
    }

    /**
     * Ordered store: earlier writes become visible no later than this value.
     */
    public void soProducerIndex(long newValue) {
        producerIndex.lazySet(newValue);
    }

    public void soConsumerIndex(long newValue) {
        consumerIndex.lazySet(newValue);
    }

    public void soElement(final int offset, final E value) {
        lazySet(offset, value);
    }

    public E lvElement(final int offset) {
        return get(offset);
    }
}
