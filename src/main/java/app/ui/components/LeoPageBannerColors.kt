/*
 * Holds the four colors a page banner draws with.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color

data class LeoPageBannerColors(
    val messageColor: Color,
    val iconTint: Color,
    val borderColor: Color,
    val containerColor: Color,
)
