package app.generation.params

/**
 * Each field may be null on its own. Nothing here ties width and height to the aspect ratio.
 */
data class DimensionsDefault(
    /** Default aspect ratio value */
    val defaultAspectRatio: String?,
    /** Default width */
    val defaultWidth: Int?,
    /** Default height */
    val defaultHeight: Int?
)
