/*
 * Where a map of flag values came from: the client's stored copy or the flag service itself.
 */
package app.flags

/**
 * Origin of a flag map; a REMOTE map counts even when empty, a CACHE map only when it holds flags.
 */
enum class CacheSource {
    /** Values the client kept from an earlier session. */
    CACHE,

    /** Values the flag service has just sent. */
    REMOTE,
}
