/*
 * Mixes an object's hash code with the MurmurHash3 32-bit step: multiply by C1, rotate left 15,
 * multiply by C2. Null hashes as 0, and 0 mixes to 0.
 */
package unnamed;

public final class MurmurHashHelper {

    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    public static int hash(Object value) {
        return hash(value == null ? 0 : value.hashCode());
    }

    private static int hash(int value) {
        value *= C1;
        value = Integer.rotateLeft(value, 15);
        value *= C2;
        return value;
    }
}
