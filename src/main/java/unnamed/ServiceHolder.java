/*
 * Process-wide Service slot starting as NO_OP; volatile so a replacement is seen by every reading
 * thread.
 */
package unnamed;

public final class ServiceHolder {
    public static final Service NO_OP = new InjectableWrapper(null);
    public static volatile Service instance = NO_OP;

    public static Service getInstance() {
        return instance;
    }
}
