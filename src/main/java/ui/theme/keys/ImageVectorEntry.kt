/*
 * Pairs an ImageVector with an int of configuration flags.
 */
package ui.theme.keys

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * As a data class, equality and hashing use both values.
 */
internal data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
