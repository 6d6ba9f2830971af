/*
 * Abstract Spec describing a scale, a count and a Target; create passes those three values to a
 * new ScaleSpecImpl.
 */
package unnamed;

public abstract class ScaleSpec implements Spec {

    public abstract float getScale();

    public abstract int getCount();

    public abstract Target getTarget();

    public static ScaleSpec create(
        final float scale,
        final int count,
        final Target target
    ) {

        return new ScaleSpecImpl(scale, count, target);
    }
}
