package unnamed;

import com.google.android.gms.common.internal.SJowARcXwM;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Factory for threads.
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Default thread settings come from Executors.defaultThreadFactory.
     */
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String name;

    /**
     * Constructor for NamedThreadFactory.
     *
     * @param name The name given to each new thread.
     */
    public NamedThreadFactory(String name) {
        SJowARcXwM.b(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Each runnable is wrapped in SafeRunnable before the delegate sees it. Every thread gets
        // the same name, so names do not tell threads apart.
        Thread newThread = this.delegate.newThread(new SafeRunnable(runnable, 0));
        newThread.setName(this.name);
        return newThread;
    }
}
