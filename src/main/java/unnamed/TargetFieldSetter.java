/*
 * Injects a ViewModelFactory by writing it directly into the fragment's factory field.
 */
package unnamed;

public final class TargetFieldSetter {

    public static void assignTarget(ReferEarnFragment instance, ViewModelFactory value) {
        instance.factory = value;
    }
}
