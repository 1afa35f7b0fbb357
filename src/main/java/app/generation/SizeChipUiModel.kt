/*
 * Display data for one image-size chip, including selection and upgrade-required flags.
 */
package app.generation

import app.core2.UiText
import app.model2.Size2

data class SizeChipUiModel(
    val imageSize: Size2,
    val label: String,
    val dimensions : UiText?,
    val selected: Boolean,
    val upgradeRequired: Boolean,
)
