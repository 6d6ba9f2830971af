/*
 * Named-attribute store for a Node type T, where mutators and lookups return T and iteration
 * yields the attribute names.
 */
package unnamed;

import java.util.Iterator;

import org.simpleframework.xml.stream.Node;

public interface AttributeContainer<T extends Node> extends Iterable<String> {
    T addAttribute(String str, String str2);

    T clear();

    T getAttribute(String str);

    @Override
    Iterator<String> iterator();

    T remove(String str);
}
