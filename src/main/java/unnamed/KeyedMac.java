/*
 * Computes a MAC over byte data with a length argument, throwing GeneralSecurityException on
 * failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyedMac {
    public byte[] computeMac(byte[] data, int length) throws GeneralSecurityException;
}
