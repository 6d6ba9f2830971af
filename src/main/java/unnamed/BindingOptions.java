/*
 * Runtime-retained annotation with two flags: empty defaults to true and inline to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindingOptions {
    boolean empty() default true;

    boolean inline() default false;
}
