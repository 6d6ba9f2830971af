/*
 * Wraps a Glide Resource so that a recycle request made while the wrapper is locked is held until
 * unlock, and the wrapped resource is recycled only then. Wrappers come from a thread-safe pool of
 * up to 20 through obtain, which locks them. They go back to the pool after the wrapped resource
 * is recycled. Size, class and value come straight from the wrapped resource.
 */
package unnamed;
import androidx.core.util.Pools.Pool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>,
    FactoryPools.Poolable
{
    public static final Pool<LockedResource<?>> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<LockedResource<?>>() {
        @Override
        public LockedResource<?> create() {
            return new LockedResource<>();
        }
    });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean isRecycled;

    public static <Z> LockedResource<Z> obtain(Resource<Z> resourceHolder) {
        LockedResource lockedResource = Preconditions.checkNotNull(POOL.acquire());
        lockedResource.init(resourceHolder);
        return lockedResource;
    }

    @Override public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    public final void init(Resource<Z> resourceHolder) {
        isRecycled = false;
        isLocked = true;
        resource = resourceHolder;
    }

    public final void release() {
        // Dropping the reference keeps a pooled wrapper from holding the old resource until it is
        // reused.
        resource = null;
        POOL.release(this);
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        isRecycled = true;
        if (!isLocked) {
            resource.recycle();
            release();
        }
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        // A recycle requested while the wrapper was locked is carried out here, now that isLocked
        // is false.
        if (isRecycled) {
            recycle();
        }
    }

    @Override public int getSize() {
        return resource.getSize();
    }

    @Override public Z get() {
        return resource.get();
    }
}
