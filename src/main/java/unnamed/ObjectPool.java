/*
 * Fixed-capacity stack pool: release pushes, acquire pops the most recently released, and size
 * counts the slots filled from index 0.
 */
package unnamed;

public class ObjectPool<T> implements Cache<T> {
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T instance) {
        // When the pool is full, the instance is not stored and false is returned.
        if (this.size < this.pool.length) {
            this.pool[this.size] = instance;
            this.size++;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        if (this.size > 0) {
            final int lastPooledIndex = this.size - 1;
            final T instance = (T) pool[lastPooledIndex];
            // Clearing the slot stops the pool from holding a reference to an object it has
            // already handed out.
            this.pool[lastPooledIndex] = null;
            this.size--;
            return instance;
        }
        return null;
    }

    @Override
    public void releaseAll(T[] instances, int instanceCount) {
        // instanceCount is clamped to the array length, and items beyond capacity are skipped;
        // with capacity 2 and three items, only the first two are stored.
        if (instanceCount > instances.length) {
            instanceCount = instances.length;
        }
        for (int i = 0; i < instanceCount; i++) {
            final T instance = instances[i];
            if (this.size < pool.length) {
                this.pool[this.size] = instance;
                this.size++;
            }
        }
    }

}
