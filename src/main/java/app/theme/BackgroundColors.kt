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
