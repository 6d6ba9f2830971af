/*
 * Tracks image-loading requests and pauses, resumes, restarts or clears them as a group. The
 * isPaused flag decides what happens to a request that is added or restarted. If the tracker is
 * not paused, the request begins at once. If it is paused, the request is cleared and parked in
 * pendingRequests. That list holds strong references, which keeps parked requests reachable while
 * the weak set alone would not. resumeRequests begins each request that is neither complete nor
 * running, then empties the list.
 */
package unnamed;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {

    /**
     * Weak keys let a request leave the set once nothing else references it. Each loop walks a
     * Util.getSnapshot copy, because clearRequests removes entries from the set while iterating.
     */
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());

    public final List<Request> pendingRequests = new ArrayList<>();

    public boolean isPaused;

    public void addRequest(Request request) {
        requests.add(request);

        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            Log.isLoggable("RequestTracker", Log.VERBOSE);

            pendingRequests.add(request);
        }
    }

    public void pauseRequests() {
        isPaused = true;

        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Returns true for null, or when the request was found in either collection, and it clears the
     * request only in that case. A request held only in pendingRequests still counts as owned.
     */
    public boolean removeRequest(Request request) {
        boolean isOwnedByUs = true;

        if (request == null) return true;


        boolean isRemoved = requests.remove(request);
        // The pending removal is on the left of the ||, so it always runs, even after the set
        // removal has already succeeded.
        isRemoved = pendingRequests.remove(request) || isRemoved;

        isOwnedByUs = isRemoved;

        if (isOwnedByUs) {
            request.clear();
        }

        return isOwnedByUs;
    }

    public void resumeRequests() {
        isPaused = false;

        for (Request request : Util.getSnapshot(requests)) {

            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Unlike pauseRequests, this also clears requests that have already completed, not only
     * running ones, and parks both kinds in pendingRequests.
     */
    public void pauseAllRequests() {
        isPaused = true;
        for (Request request : Util.getSnapshot(requests)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }

    }

    public void clearRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            removeRequest(request);
        }
        pendingRequests.clear();
    }

    public void restartRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            // Ignore complete and cancelled requests.
            if (!request.isComplete() && !request.isCleared()) {
                // Clear the request, then start it again or queue it while paused.
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }

            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
