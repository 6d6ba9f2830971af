/*
 * A navigator base whose getType always reports the fixed type 9.
 */
package unnamed;

public abstract class BaseNavigator extends NavigationBase {

    @Override
    public int getType() {
        return 9;
    }
}
