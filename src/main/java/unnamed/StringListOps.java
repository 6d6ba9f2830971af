/*
 * Operations over string lists: joining, distinct items, first or last item, and joining with a
 * separator.
 */
package unnamed;

import java.util.List;

public interface StringListOps {
    String joinItems(List<String> list);

    List<String> distinctItems(List<String> list);

    String firstItem(List<String> list);

    String lastItem(List<String> list);

    String joinWithSeparator(List<String> list, String str);
}
