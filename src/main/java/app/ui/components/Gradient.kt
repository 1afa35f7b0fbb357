/*
 * Wraps a GradientSpec as one variant of PresetOptionsContentState.
 */
package app.ui.components

import app.theme.GradientSpec

data class Gradient(
    val gradientSpec: GradientSpec,
) : PresetOptionsContentState
