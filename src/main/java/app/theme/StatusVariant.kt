package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable holder for one status's three long colors (subtle, default and bold), with equality,
 * hashing and a readable string built from those three fields.
 */
data class StatusVariant(
    val subtle: Color,
    val `default`: Color,
    val bold: Color,
)
