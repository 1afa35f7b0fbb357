/*
 * The violation reported when a video's codec is not allowed: found on the device against
 * AllowedCodecs, or reported by the server as UNSUPPORTED_CODEC.
 */
package app.media.rules

/** The video's codec is not one of the allowed codecs. */
data object UnsupportedCodec : LimitViolation

/** The name the device-side checks use for [UnsupportedCodec]. */
typealias CodecNotAllowed = UnsupportedCodec
