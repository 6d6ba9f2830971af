/*
 * Pairs a reflected Method with the annotations declared directly on it; they are read once in the
 * constructor, so getAnnotations returns that same array on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class AnnotatedMethod {

    public final Annotation[] annotations;
    public final Method method;

    public AnnotatedMethod(Method method){

        this.annotations = method.getDeclaredAnnotations();
        this.method = method;
        method.getName();
    }

    public Annotation[] getAnnotations() {
        return annotations;
    }
    
    

    public Method getMethod() {
        return method;
    }
}
