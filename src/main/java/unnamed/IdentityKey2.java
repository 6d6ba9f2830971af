/*
 * Hash key that matches on the exact target reference plus an integer slot, ignoring the target's
 * own equals and hashCode.
 */
package unnamed;

public final class IdentityKey2 {
    public final Object target;
    public final int slot;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 other = (IdentityKey2) o;
        return target == other.target && slot == other.slot;
    }

    @Override
    public final int hashCode() {
        // Equal keys share one target reference and so one identity hash, e.g. identity hash 2 and
        // slot 3 give 2*65535+3 = 131073; larger products wrap in int.
        return System.identityHashCode(target) * 65_535 + slot; // 2^16 - 1
    }

    public IdentityKey2(Object target, int slot) {
        this.target = target;
        this.slot = slot;
    }
}
