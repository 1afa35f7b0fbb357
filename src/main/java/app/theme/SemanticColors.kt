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
) {
    /** The foreground colors under the name "text" that many screens read them by. */
    val text: ForegroundColors get() = foreground

    /**
     * The status foreground colors (the [foreground] tree's status pairs) under the name the
     * delete-account warning reads them by.
     */
    val status: StatusColorPairs get() = foreground.status

    /** The foreground colors under the name "content" that some screens read them by. */
    val content: ForegroundColors get() = foreground

    /** The border colors under the name "outline" that the app scaffold's bottom bar reads them by. */
    val outline: BorderColors get() = border

    /** The call-to-action colors under the name "action" that the dialogs' buttons read them by. */
    val action: CtaColors get() = cta

    /** [surface] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val d: SurfaceColors = surface

    /** [border] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val e: BorderColors = border

    /** [foreground] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val f: ForegroundColors = foreground

    /** [cta] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val g: CtaColors = cta

    /** [interactive] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val h: InteractiveColors = interactive
}
