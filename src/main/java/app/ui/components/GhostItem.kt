/*
 * Defines Ghost, a BannerAction with label text, optional color and click handler.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color

data class Ghost(
    val text: String,
    val textColor: Color?,
    val onClick: () -> Unit
): BannerAction
