/*
 * A fill: one solid colour (SolidColor) or a gradient (Gradient).
 */
package app.ui.components

/** How an area is filled: a [SolidColor] or a [Gradient]. */
interface PresetOptionsContentState
