/*
 * Produces one form of a Codec's string for lazy. The (value, codec, transform) constructor sets
 * mode 1, and the (codec, value, transform) constructor sets mode 0.
 */
package codec

import app.versioning.Decoding
import app.versioning.Sentinel

class Transformer : jw.a_2 {

    val value: String?
    val encoding: Codec
    val transform: String?
    val mode: Int

    constructor(value: String?, encoding: Codec, transform: String?) : super() {
        this.mode = 1
        this.value = value
        this.encoding = encoding
        this.transform = transform
    }

    constructor(encoding: Codec, value: String?, transform: String?) : super() {
        this.mode = 0
        this.value = value
        this.encoding = encoding
        this.transform = transform
    }

    // Mode 0 derives its result through Decoding, mode 1 through the codec's own transform.
    override operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                // When the codec has an encoder or value is UNSET, transform is decoded, and a
                // null transform gives null; otherwise value is returned unchanged.
                return if (encoding.hasEncoder || value == Sentinel.UNSET) (if (transform == null) null else Decoding.decode(transform)) else value
            }
            else -> return if (value != Sentinel.UNSET) value else encoding.transform(transform)
        }
    }
}
