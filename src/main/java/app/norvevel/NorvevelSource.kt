/*
 * Identifies the image being upscaled; its width and height set each option's output size.
 */
package app.norvevel

import ai.leonardo.core.presentation.navigation.NorvevelSourceKind

data class NorvevelSource(
    val id: String,
    val type: NorvevelSourceKind,
    val width: Int,
    val height: Int
)
