/*
 * Display data for one image-size chip: the size, its label, dimensions text, selection flag and
 * upgrade flag.
 */
package app.editor

import app.guidance2.SizeBase

internal data class SizeChipUiModel(
    val imageSize: SizeBase,
    val label : String,
    val dimensions : String,
    val selected : Boolean,
    val upgradeRequired: Boolean,
)
