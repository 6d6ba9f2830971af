/*
 * Injects the presenter by assigning hub to the fragment's presenter field.
 */
package unnamed;

public final class TargetBinder {

    public static void bind(CategoryBottomSheet fragment, OrderAlertView hub) {
        fragment.presenter = hub;
    }
}
