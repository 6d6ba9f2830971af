/*
 * Declares a named item that can be linked against two lists of other Content items.
 */
package unnamed;

import java.util.List;

public interface Content {
    String getName();

    void linkChildren(List<Content> first, List<Content> second);
}
