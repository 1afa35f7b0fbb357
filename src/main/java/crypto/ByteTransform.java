package crypto;

import java.security.GeneralSecurityException;

/// Transforms an array of bytes.
public interface ByteTransform
{
    /// Transforms the given bytes to another array of bytes.
    ///
    /// @param bytes the input bytes
    /// @param length the length argument of the transformation
    /// @return transformed array of bytes.
    byte[] transform(
        final byte[] bytes, 
        final int    length) throws GeneralSecurityException;
}
