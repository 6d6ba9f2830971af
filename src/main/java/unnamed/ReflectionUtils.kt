/*
 * Wraps class lookup, public method lookup and reflective invocation so that failures yield null
 * instead of throwing. Each call first asks CrashReporter.isIgnored about this object and returns
 * null at once if it answers true. The expected reflection exceptions become null silently, while
 * any other Throwable goes to CrashReporter.handleCrash before null is returned.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {

    fun findClass(className: String): Class<*>? {
        if (CrashReporter.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: Throwable) {
            CrashReporter.handleCrash(e, ReflectionUtils::class.java)
            null // The value to return in case of `Throwable`s
        }
    }

    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (CrashReporter.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            // getMethod finds only public methods, inherited ones included, and the args must
            // match the declared parameter types exactly.
            clazz.getMethod(methodName, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: Throwable) {
            CrashReporter.handleCrash(e, ReflectionUtils::class.java)
            null // The value to return in case of `Throwable`s
        }
    }

    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        target: Any?,
        vararg args: Any?
    ): Any? = if (CrashReporter.isIgnored(ReflectionUtils::class.java)) null else try {
        // If target is not an instance of clazz, cast throws ClassCastException, which is reported
        // through the Throwable branch. A null target passes through unchanged, as static methods
        // need.
        val t = if (target != null) clazz.cast(target) else target
        method.invoke(t, *args)
    } catch (e: IllegalAccessException) {
        null
    } catch (e: InvocationTargetException) {
        // Exceptions thrown by the invoked method itself are swallowed here, so a null result
        // cannot be told apart from a void method or one that returned null.
        null
    } catch (e: Throwable) {
        CrashReporter.handleCrash(e, ReflectionUtils::class.java)
        null // The value to return in case of `Throwable`s
    }
}
