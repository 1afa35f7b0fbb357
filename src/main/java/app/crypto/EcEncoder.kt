// Encodes a device key's EC public key as bytes, the form its key id and attestation use.
package app.crypto

import com.google.crypto.tink.subtle.EllipticCurves
import java.security.interfaces.ECPublicKey

/**
 * EC public key encoding (Tink's uncompressed point form: 0x04, then X and Y).
 */
object EcEncoder {
    @JvmStatic
    fun encodePublicKey(publicKey: ECPublicKey): ByteArray =
        EllipticCurves.pointEncode(publicKey.params.curve, EllipticCurves.PointFormatType.UNCOMPRESSED, publicKey.w)
}
