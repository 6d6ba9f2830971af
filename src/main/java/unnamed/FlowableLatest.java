/*
 * Flowable operator that requests every item from upstream but keeps only the newest unsent one,
 * emitting it when downstream has demand. onNext, onError, onComplete and request all end by
 * calling drain. The AtomicInteger that the subscriber extends counts pending drain calls, so only
 * one thread runs the loop and later calls are replayed through missed. Completion is sent only
 * after the held value has gone out, while an error is sent at once and drops the value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 背压时只保留最新值。
 *
 * 如果下游跟不上请求，消费者将在下次请求时通过OnNext收到它以前未收到的最新值
 *
 * @param <T>
 */
public final class FlowableLatest<T> extends FlowableOperator<T, T> {
    public FlowableLatest(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> downstream) {
        source.subscribe(new LatestSubscriber<T>(downstream));
    }

    public static final class LatestSubscriber<T> extends AtomicInteger implements ScopedObserver<T>, Subscription {
        private static final long serialVersionUID = 163080509307634843L;
        /***下游**/
        public final Subscriber<? super T> downstream;
        /**
         * Outstanding downstream demand: request adds to it, and produced subtracts what each pass
         * emitted.
         */
        public final AtomicLong requested = new AtomicLong();
        /**
         * Holds at most one item; each onNext overwrites it, which is how older unsent items are
         * dropped.
         */
        public final AtomicReference<T> value = new AtomicReference<T>();
        /***上游**/
        public Subscription upstream;

        public volatile boolean cancelled;
        /**上游完成标志*/
        public volatile boolean done;
        /**
         * Written before the volatile done flag is set and read only after done is seen true, so
         * that volatile write makes it visible to the draining thread.
         */
        public Throwable error;

        public LatestSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if(SubscriptionHelper.validateSubscription(upstream,s)){
                upstream = s;
                downstream.onSubscribe(this);
                // Upstream gets unbounded demand because this operator bounds delivery itself by
                // overwriting value.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T item) {
            value.lazySet(item);
            drain();
        }

        @Override
        public void onError(Throwable throwable) {
            error = throwable;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if(SubscriptionHelper.validateRequest(n)){
                BackpressureHelper.add(requested,n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if(!cancelled){
                cancelled = true;
                upstream.cancel();

                // If no drain is running, cancel clears the value itself and leaves the counter
                // raised, so later drain calls return at once. If a drain is running, its next
                // pass sees cancelled and clears the value.
                if(getAndIncrement() == 0){
                    value.lazySet(null);
                }
            }
        }

        public void drain(){
            if(getAndIncrement() != 0) return;

            // missed starts at 1 for this call. addAndGet(-missed) subtracts the calls already
            // handled; a nonzero result means more calls arrived during the pass, so the loop runs
            // again.
            int missed = 1;
            Subscriber<? super T> downstream = this.downstream;
            AtomicLong requested = this.requested;
            AtomicReference<T> value = this.value;

            do {
                long emitted = 0L;

                for (;;){
                    long r = requested.get();
                    //已发送数量达到请求数量
                    if(emitted == r){
                        // Example: with requested at 1 and one item already sent, emitted equals
                        // r, so the loop stops and any newer item stays in value.
                        break;
                    }

                    //读取上游完成标志
                    boolean d = done;

                    //取出最新值并清空
                    T v = value.getAndSet(null);
                    boolean empty = v == null;

                    //检查是否已终止
                    if(checkTerminated(d,empty,downstream,value)){
                        return;
                    }
                    //无数据跳出本次循环
                    if(empty) break;
                    //推送数据到下游
                    downstream.onNext(v);
                    emitted++;
                }

                //如果数据发送结束则检查是否完成
                if(emitted == requested.get()){
                    // Even with demand used up, completion or an error can still be signalled here
                    // without waiting for another request.
                    boolean d = done;
                    boolean empty = value.get() == null;
                    if(checkTerminated(d,empty,downstream,value)) return;
                }

                if(emitted != 0L){
                    BackpressureHelper.produced(requested,emitted);
                }
                //处理期间错过的drain请求
                missed = addAndGet(-missed);
            }while (missed != 0);
        }

        /**
         * Returns true when the stream must stop: on cancel, on a stored error once done, or on
         * done with no value left. False lets the caller emit.
         */
        public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> s, AtomicReference<T> value) {
            //已取消则丢弃值
            if (cancelled) {
                value.lazySet(null);
                return true;
            }

            if (d) {
                //如果上游发生错误，则发生错误事件到下游
                Throwable e = error;
                if (e != null) {
                    value.lazySet(null);
                    s.onError(e);
                    return true;
                } else if(empty){
                    //下游完成消息
                    s.onComplete();
                    return true;
                }
            }

            return false;
        }

    }
}
