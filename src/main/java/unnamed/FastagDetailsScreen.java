/*
 * Declares a final screen class that adds nothing to what BaseScreen supplies.
 */
package unnamed;

public final class FastagDetailsScreen extends BaseScreen {}
