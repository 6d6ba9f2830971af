/*
 * Holds two final ints, set once in the constructor in order.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int a, int b) {
        this.first = a;
        this.second = b;
    }
}
