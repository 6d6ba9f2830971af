/*
 * Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull, which Play services' classes carry and which no
 * served artifact holds: a marker for a value that is never null, read by no code at runtime.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
