/*
 * Pairs a test on whether a name is accepted with access to an underlying IdentitySet.
 */
package unnamed;

import com.clevertap.android.sdk.login.IdentitySet;

public interface Filter2 {
    boolean accepts(String name);
    IdentitySet getDelegate();
}
