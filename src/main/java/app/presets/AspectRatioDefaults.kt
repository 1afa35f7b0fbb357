/*
 * The aspect ratio the dynamic and "more" ratio options fall back to when their width:height is
 * near no standard preset (their siblings in app.generation and app.editor fall back to 1:1).
 */
package app.presets

/** Default aspect-ratio presets. */
object AspectRatioDefaults {
    /** The fallback preset: 1:1. */
    @JvmField
    val DEFAULT: AspectRatio = OneToOneRatio.INSTANCE
}
