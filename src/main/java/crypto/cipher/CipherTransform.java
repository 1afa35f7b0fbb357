/*
 * Declares one operation that maps a byte array plus an int to a new byte array.
 */
package crypto.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface CipherTransform {
    /**
     * Implementations may fail with any of the listed JCA exceptions, for example for a bad key,
     * bad padding or a wrong block size.
     */
    byte[] processBlock(byte[] bytes, int i)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException;
}
