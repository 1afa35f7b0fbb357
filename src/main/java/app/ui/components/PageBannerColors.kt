/*
 * Groups a page banner's message color, icon tint, border color and container color; toString uses
 * the LeoPageBannerColors label.
 */
package app.ui.components

// The icon is painted with a brush: a solid colour or a gradient (the upsell banner's).
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class PageBannerColors(
    val messageColor: Color,
    val iconTint: Brush,
    val borderColor: Color,
    val containerColor: Color
) {
    override fun toString(): String =
        "LeoPageBannerColors(messageColor=$messageColor, iconTint=$iconTint" +
            ", borderColor=$borderColor, containerColor=$containerColor)"
}
