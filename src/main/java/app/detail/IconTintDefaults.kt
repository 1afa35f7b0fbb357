/*
 * The default icon tint of a detail row. A row's tint is a Compose Color (the detail screens draw
 * it with DetailRow(title, icon, iconTint, value)); a row without its own tint keeps Unspecified,
 * so the icon takes the current content colour.
 */
package app.detail

import androidx.compose.ui.graphics.Color

/** The tint a detail row gets when none is given: Color.Unspecified. */
val Color.Companion.DEFAULT: Color
    get() = Color.Unspecified
