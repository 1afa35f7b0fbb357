package app.theme

/**
 * Distinct field types let the compiler catch misplaced positional arguments, and copy() covers
 * all nine.
 */
data class SemanticColors(
    val overlay: OverlayColors,
    val shimmer: ShimmerColors,
    val background: BackgroundColors,
    val surface: SurfaceColors,
    val border: BorderColors,
    val foreground: ForegroundColors,
    val cta: CtaColors,
    val interactive: InteractiveColors,
    val gradients: Gradients
)
