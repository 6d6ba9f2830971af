/*
 * Buffers items from a source that is asked for everything at once, and hands them downstream only
 * as far as downstream demand allows. Each subscription gets a BackpressureBufferSubscriber with
 * either a fixed-size SpscArrayQueue or a growing SpscLinkedArrayQueue. Upstream signals enqueue
 * items and call drain, which emits while demand remains and delivers termination. When the queue
 * rejects an item, upstream is cancelled, onOverflow runs and a MissingBackpressureException is
 * signalled. If downstream asks for fusion, it reads the queue itself through poll and isEmpty.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureBuffer<T> extends FlowableOperator<T, T> {
    public final int bufferSize;
    public final boolean unbounded;
    public final boolean delayError;
    public final Action onOverflow;

    public FlowableOnBackpressureBuffer(Flowable<T> source, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
        super(source);
        this.bufferSize = bufferSize;
        this.unbounded = unbounded;
        this.delayError = delayError;
        this.onOverflow = onOverflow;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new BackpressureBufferSubscriber<T>(subscriber, this.bufferSize, this.unbounded, this.delayError, this.onOverflow));
    }

    public static final class BackpressureBufferSubscriber<T> extends AbstractSubscription<T> implements ScopedObserver<T> {

        private static final long serialVersionUID = -2514538129242366402L;

        public final Subscriber<? super T> actual;

        public final SimpleQueue<T> queue;

        public final boolean delayError;

        public final Action onOverflow;

        public Subscription subscription;

        public volatile boolean cancelled;

        public volatile boolean done;
        /**
         * Written before done is set, so any reader that sees done as true also sees the error.
         */
        public Throwable error;

        /**
         * Outstanding downstream demand; Long.MAX_VALUE is treated as unbounded and is never
         * decremented.
         */
        public final AtomicLong requested = new AtomicLong();

        /**
         * Set by requestFusion; once set, request and drain are bypassed and downstream polls the
         * queue.
         */
        public boolean outputFenced;

        public BackpressureBufferSubscriber(Subscriber<? super T> actual, int bufferSize, boolean unbounded, boolean delayError, Action onOverflow) {
            this.actual = actual;
            this.onOverflow = onOverflow;
            this.delayError = delayError;
            SimpleQueue<T> q;
            if (unbounded) {
                q = new SpscLinkedArrayQueue<T>(bufferSize);
            } else {
                q = new SpscArrayQueue<T>(bufferSize);
            }
            this.queue = q;
        }

        @Override
        public void request(long n) {
            if (!outputFenced && SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        /**
         * A rejected offer cancels upstream and ends in an error, and a failure thrown by
         * onOverflow becomes that error's cause.
         */
        @Override
        public void onNext(T t) {
            if (!this.queue.offer(t)) {
                this.subscription.cancel();
                MissingBackpressureException ex = new MissingBackpressureException("Buffer is full");
                try {
                    onOverflow.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ex.initCause(e);
                }
                onError(ex);
                return;
            }
            if (outputFenced) {
                // In fused mode, null only tells downstream that items are ready to poll.
                actual.onNext(null);
            } else {
                drain();
            }
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            if (outputFenced) {
                actual.onError(t);
            } else {
                drain();
            }
        }

        public void drain() {
            // Only the call that moves the counter off 0 runs the loop; concurrent calls just
            // raise the counter, which makes the running loop go round again.
            if (getAndIncrement() != 0) {
                return;
            }

            int missed = 1;
            final SimpleQueue<T> q = queue;
            final Subscriber<? super T> a = actual;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                long r = requested.get();
                long e = 0L;

                while (e != r) {
                    // done is read before polling, so done true with an empty poll means no
                    // further item can arrive.
                    boolean d = done;
                    T v = q.poll();
                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);

                    e++;
                }

                // Demand is used up, but a terminal signal can still go out without another
                // request: with r = 3, three items sent, an empty queue and done true, onComplete
                // is sent now.
                if (e == r) {
                    if (checkTerminated(done, q.isEmpty(), a)) {
                        return;
                    }
                }

                if (e != 0 && r != Long.MAX_VALUE) {
                    requested.addAndGet(-e);
                }

                // If two calls arrive mid-loop, the counter reaches 3; subtracting 1 leaves 2, so
                // the loop repeats, then subtracts 2 and reaches 0.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public int requestFusion(int requestedMode) {
            // A mode with bit 2 set turns on fused output and returns 2; any other mode returns 0
            // and keeps normal draining.
            if ((requestedMode & 2) != 0) {
                outputFenced = true;
                return 2;
            }
            return 0;
        }

        @Override
        public void onComplete() {
            done = true;
            if (outputFenced) {
                actual.onComplete();
            } else {
                drain();
            }
        }

        /**
         * Returns true once the loop must stop. On cancel the queue is cleared. With delayError, a
         * terminal signal waits for an empty queue. Otherwise an error is sent at once and
         * buffered items are dropped, while completion still waits for the queue to empty.
         */
        public boolean checkTerminated(boolean d, boolean empty, Subscriber<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                if (delayError) {
                    if (empty) {
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return true;
                    }
                } else {
                    Throwable e = error;
                    if (e != null) {
                        queue.clear();
                        a.onError(e);
                        return true;
                    } else
                    if (empty) {
                        a.onComplete();
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                subscription.cancel();

                // Clears the queue only when no drain is running; a running drain clears it
                // through checkTerminated, and the counter left above 0 stops later drains.
                if (!outputFenced && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(subscription, s)) {
                subscription = s;

                actual.onSubscribe(this);
                // Upstream is asked for everything; the queue absorbs it and drain enforces
                // downstream demand.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public T poll() throws Exception {
            return queue.poll();
        }

    }
}
