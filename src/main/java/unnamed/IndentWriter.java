/*
 * Produces line-break-plus-spaces strings for nested XML output. It tracks nesting depth and the
 * current indent width, and caches one string per depth. indentIn returns the string for the
 * current depth and then steps in; indentOut steps out and then returns the string, so calls must
 * pair up. When the style's indent is zero or less, every call returns an empty string.
 */
package unnamed;

import org.simpleframework.xml.stream.Format;

public class IndentWriter {
    public int indentSize;
    public int indent;
    /**
     * depth counts nesting levels, and indent grows by indentSize with each level while indentSize
     * is positive.
     */
    public int depth;
    public IndentCache cache;

    public IndentWriter(Format style) {
        this(style, 16);
    }

    public String currentIndent() {
        return indentAt(depth);
    }

    public String indentIn() {
        String indent = indentAt(depth++);
        if (indentSize > 0) {
            this.indent += indentSize;
        }
        return indent;
    }

    public final String createIndentString() {
        // For indent 4 this builds five chars, a newline followed by four spaces; indent 0 gives
        // just a newline.
        char[] value = new char[indent + 1];
        if (indent > 0) {
            value[0] = '\n';
            for (int i = 1; i <= indent; i++) {
                value[i] = ' ';
            }
            return new String(value);
        }
        return "\n";
    }

    /**
     * The cached string is built from the current indent field, not from the depth argument.
     */
    public final String indentAt(int depth) {
        if (indentSize > 0) {
            String indent = cache.get(depth);
            if (indent == null) {
                indent = createIndentString();
                cache.put(depth, indent);
            }
            // Stays empty until an indent past depth 0 has been cached.
            if (cache.getSize() > 0) {
                return indent;
            }
        }
        return "";
    }

    public String indentOut() {
        String indent = indentAt(--depth);
        if (indentSize > 0) {
            this.indent -= indentSize;
        }
        return indent;
    }

    public IndentWriter(Format style, int size) {
        indentSize = style.getIndent();
        cache = new IndentCache(size);
    }

    public static class IndentCache {
        public String[] values;
        public int size;

        public IndentCache(int size) {
            values = new String[size];
        }

        public int getSize() {
            return size;
        }

        public String get(int index) {
            if (index < values.length) {
                return values[index];
            }
            return null;
        }

        public final void grow(int capacity) {
            String[] copy = new String[capacity];
            for (int i = 0; i < values.length; i++) {
                copy[i] = values[i];
            }
            values = copy;
        }

        public void put(int index, String value) {
            if (index >= values.length) {
                // For example, index 20 with a 16-slot array grows the array to 40 entries and
                // copies the old strings across.
                grow(index * 2);
            }
            // size holds the highest index stored, not a count of entries.
            if (index > size) {
                size = index;
            }
            values[index] = value;
        }
    }
}
