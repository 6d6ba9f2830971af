/*
 * Holds one mutable static switch, true by default, read through FeatureFlags.enabled.
 */
package unnamed;

public class FeatureFlags
{
    public static boolean enabled = true;

    public FeatureFlags() {
    }
}
