/*
 * Runtime-retained annotation carrying a double revision that defaults to 1.0.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Revision {
  double revision() default 1.0;
}
