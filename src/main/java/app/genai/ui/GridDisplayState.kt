/*
 * How the generate screen shows its grid of generations: expanded or not.
 */
package app.genai.ui

/**
 * The generations grid's display mode; the view model flips [isExpanded] when the user toggles
 * the grid.
 */
data class GridDisplayState(
    val isExpanded: Boolean = false,
)
