package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A utility class to perform cleanup for garbage collected objects.
 *
 * <p>To use this class, simply register a runnable to be executed when an object is garbage
 * collected.
 */
public class ReferenceCleaner {
  public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
  public final Set<CleanableReference> references =
      Collections.synchronizedSet(new HashSet<CleanableReference>());

  /**
   * Create a new instance of ReferenceCleaner and spawn a thread to run cleanup tasks.
   */
  public static ReferenceCleaner create() {
    ReferenceCleaner cleaner = new ReferenceCleaner();
    // Register the cleaner itself with a no-op action.
    cleaner.register(cleaner, NoOpRunnable.INSTANCE);

    ReferenceQueue<Object> referenceQueue = cleaner.referenceQueue;
    Set<CleanableReference> references = cleaner.references;
    // Only the queue and the set are handed to the background thread, so that it keeps no
    // strong reference to the ReferenceCleaner instance.
    CleanerRunnable runnable = new CleanerRunnable(referenceQueue, references);
    // A daemon thread, so it never keeps the process running on its own.
    Thread thread = new Thread(runnable, "MlKitCleaner");
    thread.setDaemon(true);
    thread.start();
    return cleaner;
  }

  /**
   * Register a Runnable to be executed when a Java object becomes phantom reachable.
   *
   * @param obj The object to register for
   * @param runnable The action to execute after the object becomes phantom reachable
   * @return A handle for the registered task
   */
  public Cleanable register(Object obj, Runnable runnable) {
    CleanableReference cleanableReference =
        new CleanableReference(obj, referenceQueue, references, runnable);
    // Keeping the reference in the set keeps it reachable until it is queued; without this it
    // could be collected before its action runs.
    references.add(cleanableReference);
    return cleanableReference;
  }

  /**
   * Represents a handle to a registered cleanup task.
   */
  public interface Cleanable {
    void clean();
  }
}
