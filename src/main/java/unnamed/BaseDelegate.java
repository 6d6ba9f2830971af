/*
 * Abstract base that keeps the DelegateTarget passed at construction in a public, reassignable
 * field.
 */
package unnamed;

public abstract class BaseDelegate {
    public DelegateTarget delegate;

    public BaseDelegate(DelegateTarget delegateTarget) {
        this.delegate = delegateTarget;
    }
}
