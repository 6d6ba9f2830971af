/*
 * Identifies an annotated member by annotation type, declaring class, member type and name, so two
 * keys built from matching label and annotation data compare equal and can serve as map keys.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class AnnotationKey {
    public final Class type;
    public final Class annotationType;
    public final Class declaringClass;
    public final String name;

    public AnnotationKey(org.simpleframework.xml.core.p label, Annotation annotation) {
        this.declaringClass = label.BsUTWEAMAI();
        this.annotationType = annotation.annotationType();
        this.name = label.getName();
        this.type = label.getType();
    }

    /**
     * Classes are compared by identity and the name by equals; a null key throws
     * NullPointerException.
     */
    public final boolean isSameKey(AnnotationKey key) {
        if(key == this) return true;
        if(key.annotationType != annotationType) return false;
        if(key.declaringClass != declaringClass) return false;
        if(key.type != type) return false;
        return key.name.equals(name);
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof AnnotationKey)
            return isSameKey((AnnotationKey) other);
        return false;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() ^ this.declaringClass.hashCode();
    }

    @Override
    public String toString() {
        return String.format("key '%s' for %s", this.name, this.declaringClass);
    }
}
