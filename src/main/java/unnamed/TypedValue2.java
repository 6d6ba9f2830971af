/*
 * Simple XML strategy Value that records a declared class and holds whatever object is set later.
 * It always reports itself as a non-reference with length zero.
 */
package unnamed;
import org.simpleframework.xml.strategy.Value;

public class TypedValue2 implements Value
{
    public Class type;
    /**
     * Stays null until setValue is called.
     */
    public Object value;

    public TypedValue2(Class type) {
        this.type = type;
    }

    @Override
    public Class getType() {
        return type;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean isReference() {
        return false;
    }

    @Override
    public int getLength() {
        return 0;
    }
}
