/*
 * Class with no fields and only a no-argument constructor.
 */
package unnamed;

import java.util.HashMap;

public class TagRegistry {
    public TagRegistry() {
        new HashMap<>();
    }
}
