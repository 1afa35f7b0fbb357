package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Four status colors. equals, hashCode and toString all walk the fields in the order info,
 * success, warning, error.
 */
data class StatusColors2(
    val info: Color,
    val success: Color,
    val warning: Color,
    val error: Color,
)
