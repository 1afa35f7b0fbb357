package app.theme

/**
 * All fields share one type, so a reorder silently swaps gradients at positional construction
 * sites.
 */
data class Gradients(
    val standard: GradientSpec,
    val text: GradientSpec,
    val shortTextAtStart: GradientSpec,
    val shortText: GradientSpec,
    val veryShortTextAtStart: GradientSpec,
    val shortTextAtEnd: GradientSpec,
    val centreText: GradientSpec,
    val blue: GradientSpec,
    val transparent: GradientSpec,
    val shortTransparent: GradientSpec,
    val background: GradientSpec,
    val backgroundDark: GradientSpec,
    val filterRowBackground: GradientSpec,
    val glassBackground: GradientSpec,
    val glassBorder: GradientSpec
)
