/*
 * The class that the shrinker merged the lazy-delegate factories (LazyKt) and OkHttp's media-type
 * parsing into, and that several of the app's small sealed types (the token-cost rounding
 * modifiers, the prompt-screen modes) extend.
 */
package app.util2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Base of the merged small types, with their shared statics. Token-cost modifiers override
 * [rounding]; the other subtypes keep none.
 */
abstract class CodecHelpers {

    /**
     * How a token-cost modifier rounds its amount (the modifiers narrow it to their RoundingConfig);
     * null when it does not round.
     */
    open val rounding: Any?
        get() = null

    companion object {

        /** A synchronized lazy value computed once by [initializer]. */
        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /** A lazy value computed once by [initializer] with the given thread-safety [mode]. */
        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

        /** The media type that [mediaType] names, or null when it is not one. */
        @JvmStatic
        fun parseMediaType(mediaType: String): MediaType? = mediaType.toMediaTypeOrNull()
    }
}
