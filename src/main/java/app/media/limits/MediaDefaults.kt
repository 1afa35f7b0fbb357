/*
 * The defaults a generations page request falls back to when its caller leaves them out.
 */
package app.media.limits

/** Default values of the generations page request. */
object MediaDefaults {
    /** The dimension filter used when the caller gives none: no limit. */
    val fallback: DimensionLimits = NoLimits
}
