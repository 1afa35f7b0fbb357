/*
 * Transforms a byte array given an int argument and may fail with GeneralSecurityException.
 */
package crypto.cipher;

import java.security.GeneralSecurityException;

public interface KeyedByteCipher {
    byte[] transform(byte[] bArr, int i) throws GeneralSecurityException;
}
