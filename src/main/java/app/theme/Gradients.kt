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
{
    /** [standard] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: GradientSpec = standard

    /** [background] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val k: GradientSpec = background

    /** [backgroundDark] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val l: GradientSpec = backgroundDark

    /** [glassBorder] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val o: GradientSpec = glassBorder

    /**
     * The gradient of a raised surface such as a dropdown menu: [background] (the panel tone,
     * one step above the screen's [backgroundDark]), under the name the paywall's menu reads.
     */
    val surface: GradientSpec get() = background

    /** The home screen's get-started banner: the brand gradient ([standard]). */
    val banner: GradientSpec get() = standard

    /** The screen's background gradient ([backgroundDark]), under the name full pages read it by. */
    val screen: GradientSpec get() = backgroundDark
}
