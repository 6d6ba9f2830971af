/*
 * Abstract subclass of Kotlin's PropertyReference that adds no members beyond its constructors, so
 * the actual property behaviour must come from further subclasses.
 */
package unnamed;

/**
 * Every constructor only forwards its arguments to PropertyReference.
 */
public abstract class ReflectedMember extends kotlin.jvm.internal.PropertyReference {
    public ReflectedMember() {
    }

    public ReflectedMember(Object object) {
        super(object);
    }

    public ReflectedMember(Object instance, Class clazz, String methodName, String methodDesc, int flags) {
        super(instance, clazz, methodName, methodDesc, flags);
    }
}
