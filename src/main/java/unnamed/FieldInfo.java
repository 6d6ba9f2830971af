/*
 * Captures a reflected Field together with the annotations declared directly on it, which are read
 * once at construction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class FieldInfo
{
    public final Annotation[] annotations;
    public final Field field;
    
    public FieldInfo(final Field field) {
        // getDeclaredAnnotations leaves out inherited annotations, and getAnnotations returns this
        // same stored array.
        this.annotations = field.getDeclaredAnnotations();
        field.getName();
        this.field = field;
    }
    
    public Annotation[] getAnnotations() {
        return this.annotations;
    }
    
    public Field getField() {
        return this.field;
    }
}
