/*
 * Keeps a FIFO queue of strings in memory and mirrors it into one SharedPreferences string, with
 * each element followed by the separator. create loads the stored string before returning. remove
 * schedules a save on the executor when it removes something, and save rewrites the whole queue
 * with commit. peek, load, remove and save synchronize on the deque.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A persistent queue of strings stored in {@link SharedPreferences}.
 */
public final class PersistentQueue {

    public final SharedPreferences preferences;
    public final Executor executor;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    // While set, changes do not schedule a save.
    public boolean syncScheduled = false;

    public PersistentQueue(
            SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    public static PersistentQueue create(
            SharedPreferences preferences, String key, String separator, Executor executor) {
        PersistentQueue queue = new PersistentQueue(preferences, key, separator, executor);
        queue.load();
        return queue;
    }

    public String peek() {
        synchronized (queue) {
            // The peek() method returns null if this queue is empty.
            return queue.peek();
        }
    }

    public final void load() {
        synchronized (queue) {
            queue.clear();
            String serializedValue = preferences.getString(key, "");
            // A stored string without the separator is treated as empty, because every saved
            // element ends with one.
            if (TextUtils.isEmpty(serializedValue) || !serializedValue.contains(separator)) {
                return;
            }
            // split treats the separator as a regular expression. The -1 limit keeps the trailing
            // empty piece, which the loop below skips; for example, a,b, with separator , gives a
            // and b.
            String[] storedOperations = serializedValue.split(separator, -1);
            if (storedOperations.length == 0) {
                Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String storedOperation : storedOperations) {
                if (!TextUtils.isEmpty(storedOperation)) {
                    queue.add(storedOperation);
                }
            }
        }
    }

    public final void scheduleSave() {
        executor.execute(this::save);
    }

    public boolean remove(Object object) {
        synchronized (queue) {
            return requestSaveIf(queue.remove(object));
        }
    }

    public final void save() {
        synchronized (queue) {
            // commit writes synchronously on the executor thread, and the lock keeps the queue
            // from changing during the write.
            preferences.edit().putString(key, serialize()).commit();
        }
    }

    public final boolean requestSaveIf(boolean condition) {
        if (condition && !syncScheduled) {
            scheduleSave();
        }
        return condition;
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();
        for (String elem : queue) {
            builder.append(elem).append(separator);
        }
        return builder.toString();
    }
}
