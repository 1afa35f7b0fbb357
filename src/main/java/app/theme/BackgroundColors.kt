package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The four plain Color fields share a type, so keep positional arguments in declaration order.
 */
data class BackgroundColors(
    val default: Color,
    val subtle: Color,
    val subtler: Color,
    val subtlest: Color,
    val gradient: PanelGradientColors
)
{
    /** The base step ([default]) under the name "primary" that the sign-up screens read it by. */
    val primary: Color get() = default

    /**
     * The step after [default] ([subtle]: the raised panel behind cards and sections) under the
     * name "secondary" that the paywall, More and top-up screens read it by.
     */
    val secondary: Color get() = subtle

    /** The step after [secondary] ([subtler]) under the name "tertiary" that the home screen reads it by. */
    val tertiary: Color get() = subtler
}
