/*
 * Represents a single name and value pair attached to a parent f node. It reuses the parent's
 * NamespaceLookup, so a prefix can be resolved from the reference string set through OyIbF7L6XB.
 * It has no children: f and g return null, h returns true, and the mode is fixed at INHERIT.
 * SJowARcXwM, c, commit and remove do nothing.
 */
package unnamed;

import org.simpleframework.xml.stream.Mode;
import org.simpleframework.xml.stream.f;

public class AttributeNode implements f {

    public f parentNode;
    public NamespaceLookup source;
    public String reference;
    public String value;
    public String name;

    public AttributeNode(f node, String name, String val) {
        // Reads the lookup from node before anything else, so a null node fails here with a
        // NullPointerException.
        source = node.BsUTWEAMAI();
        parentNode = node;
        value = val;
        this.name = name;
    }

    public NamespaceLookup BsUTWEAMAI() {
        return source;
    }

    public AttributeContainer<f> DxDJysLV5r() {
        return new AttributeNodeContainer(this);
    }

    public String HISPj7KHQ7() {
        return source.getPrefix(reference);
    }

    public void OyIbF7L6XB(String reference) {
        this.reference = reference;
    }

    public void a(String name) {
        this.name = name;
    }

    public Mode cWbN6pumKk() {
        return Mode.INHERIT;
    }

    public void c(boolean data) {
    }

    public void commit() {
    }

    public String d(boolean inherit) {
        // Ignores inherit and gives the same result as HISPj7KHQ7.
        return source.getPrefix(reference);
    }

    public void e(String value) {
        this.value = value;
    }

    public f f(String attributeName, String attributeValue) {
        return null;
    }

    public f g(String childName) {
        return null;
    }

    public boolean h() {
        return true;
    }

    public String R7N8DF4OVS() {
        return null;
    }

    public void remove() {
    }

    public void SJowARcXwM(Mode mode) {
    }

    public String getName() {
        return name;
    }

    public f getParent() {
        return parentNode;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return String.format("attribute %s='%s'", name, value);
    }

}
