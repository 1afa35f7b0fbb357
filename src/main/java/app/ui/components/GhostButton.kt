/*
 * Button action carrying display text, an optional text colour and a click callback.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color

data class GhostButton(
    val text: String,
    val textColor: Color?,
    val onClick: () -> Unit
) : BannerAction {
    override fun toString(): String = "Ghost(text=$text, textColor=$textColor, onClick=$onClick)"
}
