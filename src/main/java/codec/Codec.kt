/*
 * Holds a string in encoded and decoded forms, rejecting the case where both are Sentinel.UNSET;
 * each form comes from a Transformer passed to lazy and is read through encodedValue or
 * decodedValue.
 */
package codec

import app.versioning.Sentinel

import uv.p_2

abstract class Codec(value: String?, transform: String?) {

    val hasEncoder = value != Sentinel.UNSET
    val hasDecoder = transform != Sentinel.UNSET

    init {
        require(!(value == Sentinel.UNSET && transform == Sentinel.UNSET)) { "Neither encoded nor decoded" }
    }

    abstract fun transform(value: String?): String?

    val encoded: p_2 = lazy(Transformer(this, transform, value))
    val decoded: p_2 = lazy(Transformer(value, this, transform))
    val decodedValue: String?
        get() = decoded.value as String?
    val encodedValue: String?
        get() = encoded.value as String?
}
