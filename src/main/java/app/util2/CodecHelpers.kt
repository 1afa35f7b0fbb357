/*
 * The class that several of the app's small sealed types (the token-cost rounding modifiers, the
 * prompt-screen modes) extend.
 */
package app.util2

/**
 * Base of the merged small types. Token-cost modifiers override [rounding]; the other subtypes
 * keep none.
 */
abstract class CodecHelpers {

    /**
     * How a token-cost modifier rounds its amount (the modifiers narrow it to their RoundingConfig);
     * null when it does not round.
     */
    open val rounding: Any?
        get() = null
}
