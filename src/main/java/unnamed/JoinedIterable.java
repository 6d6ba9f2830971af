/*
 * Lazy sequence of strings over a CharSequence: each iterator() call asks
 * StringSplitter.splittingIterator for a new iterator over the stored splitter and text, and
 * toString walks one such iterator to print the pieces.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class JoinedIterable implements Iterable<String> {
    public final CharSequence sequence;
    public final StringSplitter splitter;

    public JoinedIterable(StringSplitter splitter, CharSequence charSequence) {
        this.splitter = splitter;
        this.sequence = charSequence;
    }

    @Override
    public Iterator<String> iterator() {
        return StringSplitter.splittingIterator(this.splitter, this.sequence);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append('[');
        Iterator<String> iterator = iterator();
        // With no pieces the output is just "[]"; otherwise the pieces are joined in brackets, as
        // in "[a, b]".
        if (iterator.hasNext()) {
            try {
                stringBuilder.append(JoinHelper.toCharSequence(iterator.next(), ", "));
                while (iterator.hasNext()) {
                    stringBuilder.append(", ");
                    stringBuilder.append(JoinHelper.toCharSequence(iterator.next(), ", "));
                }
            } catch (IOException exception) {
                // toString cannot throw checked exceptions, so an IOException from JoinHelper is
                // rethrown as an AssertionError.
                throw new AssertionError(exception);
            }
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
