/*
 * Holds one eagerly created SharedValue that every getInstance call returns.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedValue instance = new SharedValue((short[]) null);

    public static SharedValue getInstance() {
        return instance;
    }

}
