/*
 * Parameter description whose getters return the key, index, name, path, type and label held in
 * public fields. isRequired is answered by valueSource, isPrimitive by the type class, and
 * isSupported always returns true.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.simpleframework.xml.core.p0;

public class SerializableParam extends DefaultCapabilities {
    public Object key;
    public p0 valueSource;
    public String name;
    public StringPathList label;
    public Class type;
    public String path;
    public int index;

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public boolean isRequired() {
        return this.valueSource.DxDJysLV5r();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public Class getType() {
        return this.type;
    }

    @Override
    public StringPathList getLabelValue() {
        return this.label;
    }

    @Override
    public Annotation getAnnotation() {
        throw null;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isPrimitive() {
        // type must be set before this is called, because the answer comes from Class.isPrimitive.
        return this.type.isPrimitive();
    }

    @Override
    public String toString() {
        throw null;
    }
}
