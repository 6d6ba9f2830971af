/*
 * List extension that adds indexed item access, adding an item, copying and conversion to a plain
 * List.
 */
package unnamed;

import java.util.List;

/**
 * 结果列表
 */
public interface ResultList extends List {

    Object getItem(int i);

    void addItem(com.google.android.gms.internal.mlkit_vision_internal_vkp.e5 value);

    ResultList copy();

    List toList();
}
