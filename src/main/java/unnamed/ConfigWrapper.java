/*
 * Class whose constructor accepts a Config but keeps nothing from it.
 */
package unnamed;

public final class ConfigWrapper
{
    public ConfigWrapper(final Config config) {
    }
}
