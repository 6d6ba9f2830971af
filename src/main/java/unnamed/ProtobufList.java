/*
 * Random-access List that ListFieldSchema checks for mutability, freezes, and copies when merging.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtobufList mutableCopyWithCapacity(int capacity);
}
