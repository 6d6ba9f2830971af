/*
 * Annotation carrying a required retry count and a policy that defaults to RetryPolicy.DEFAULT.
 */
package unnamed;

public @interface Retry {

    int maxRetries();
    RetryPolicy policy() default RetryPolicy.DEFAULT;
}
