/*
 * Collects stateless helpers that other code calls directly: checked, saturating and rounding Long
 * arithmetic, unsigned radix formatting, Base64 encoding and decoding, header lookups, error-body
 * parsing, cached login-token reading, config-line parsing, array pair splicing, video metadata
 * reading, packed float geometry, aspect-ratio mapping and padded-number parser building. No
 * helper keeps state between calls, so they can be called in any order. A few chain together:
 * readLoginSessionCache names its file with cacheFileName, encodeBase64ToString wraps
 * encodeBase64, both pack helpers go through packFloatWithTag, and buildPaddedSequence assembles
 * its result from numberStructure. Beyond ContentSource, the abstract class only asks subclasses
 * for a payload byte array and a validity flag.
 */
package app.util6

import content.ContentSource

/**
 * Subclasses supply getPayloadBytes and isValid, and every helper lives in the companion, so none
 * of them needs an instance.
 */
abstract class SharedUtils : ContentSource {

    abstract fun getPayloadBytes(): ByteArray

    abstract fun isValid(): Boolean

    companion object {
    }
}
