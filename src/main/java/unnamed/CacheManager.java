/*
 * Single-method interface whose onEvent receives an EnterOtpFragment instance.
 */
package unnamed;

public interface CacheManager {

    void onEvent(EnterOtpFragment mEnterOtpFragment);
}
