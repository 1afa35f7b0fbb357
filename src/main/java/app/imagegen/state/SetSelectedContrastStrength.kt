/*
 * Editor action carrying one ContrastLevel value as its contrast strength.
 */
package app.imagegen.state

import app.guidance2.ContrastLevel
import app.util8.EditorAction as q0_2

data class SetSelectedContrastStrength(
    val contrastStrength: app.guidance2.ContrastLevel,
) : q0_2()
