/*
 * Recorder logs each callback as text so that both order and content can be compared. Both chains
 * run and deliver on a trampoline Scheduler, so all work happens on the calling thread and the log
 * is complete when subscribe returns. Success logs success, complete and finish; an error logs
 * error and finish, with no complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** A view model's result observer gets the value or the error, then its completion and finish, in that order. */
public class ApiResultTest {

    static class Recorder extends ResultObserver<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(String value) {
            calls.add("success " + value);
        }

        @Override
        public void onError(Throwable e) {
            calls.add("error " + e.getMessage());
        }

        @Override
        public void onComplete() {
            calls.add("complete");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    @Test
    public void resultThenCompletionThenFinish_errorThenFinish() {
        // Trampoline runs each task on the current thread, so the test needs no waiting.
        Scheduler now = new Scheduler(Schedulers.trampoline());

        Recorder ok = new Recorder();
        // 5 flows through flatMap to give "v5".
        ApiResult2.just(5).flatMap(n -> ApiFuture.success("v" + n)).runOn(now).deliverOn(now).subscribe(ok);
        assertEquals(Arrays.asList("success v5", "complete", "finish"), ok.calls);

        Recorder failed = new Recorder();
        ApiResult2.<String>error(new IOException("offline")).runOn(now).deliverOn(now).subscribe(failed);
        assertEquals(Arrays.asList("error offline", "finish"), failed.calls);
    }
}
