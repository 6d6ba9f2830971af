/*
 * Abstract handler with a single method that consumes a value of type S.
 */
package unnamed;

public abstract class Handler2<S>
{
    public abstract void handle(final S p0);
}
