/*
 * Static facade whose methods all forward to one ReflectionFactory, chosen once during class
 * initialization.
 */
package unnamed;

public class ReflectionHelper
{
    public static final ReflectionFactory factory;
    public static final KotlinClass[] EMPTY_K_CLASSES;

    public static String renderLambda(final Lambda lambda)
    {
        return ReflectionHelper.factory.renderLambda(lambda);
    }

    public static String renderFunction(final KotlinFunction function) {
        return ReflectionHelper.factory.renderFunction(function);
    }

    public static KotlinClass getOrCreateKotlinClass(final Class clazz) {
        return ReflectionHelper.factory.getOrCreateKotlinClass(clazz);
    }

    public static KotlinPackage getOrCreateKotlinPackage(final Class clazz) {
        return ReflectionHelper.factory.getOrCreateKotlinPackage(clazz, "");
    }

    public static KotlinType typeOf(final KotlinClassifier classifier) {
        return ReflectionHelper.factory.typeOf(classifier);
    }

    static {
        ReflectionFactory loaded = null;
        try {
            // Loads the full reflection implementation by name when it is on the classpath. Any of
            // the four caught failures leaves loaded null and falls through to the plain
            // ReflectionFactory, while any other throwable escapes and fails class initialization.
            loaded = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException e) {}
        catch (ClassNotFoundException e) {}
        catch (InstantiationException e) {}
        catch (IllegalAccessException e) {}
        if (loaded == null) {
            loaded = new ReflectionFactory();
        }
        factory = loaded;
        // Shared zero-length array, so callers that need an empty result need not allocate one.
        EMPTY_K_CLASSES = new KotlinClass[0];
    }
}
