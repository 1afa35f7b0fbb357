package app.rounding

/**
 * A modifier together with the trigger path it applies to.
 */
data class ActiveModifier(
    val path: String,
    val modifier: ContentBuilder,
)
