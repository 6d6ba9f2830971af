/*
 * Abstract strategy for reading, freezing and merging list fields of a message located by a long
 * offset, with one shared full and one shared lite instance created when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class ListSchema {
    public static final ListSchema fullSchema = new FullListSchema(null);
    public static final ListSchema liteSchema = new LiteListSchema(null);

    public abstract List listAt(Object message, long offset);

    public abstract void makeImmutableAt(Object message, long offset);

    public abstract void mergeAt(Object message, Object other, long offset);

    public ListSchema(SchemaOptions options) {
    }

    public static ListSchema getLite() {
        return liteSchema;
    }

    public static ListSchema getFull() {
        return fullSchema;
    }
}
