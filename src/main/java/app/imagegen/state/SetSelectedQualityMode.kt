/*
 * EditorAction subtype whose qualityMode field holds a SizeLimit value.
 */
package app.imagegen.state

import app.guidance2.SizeLimit
import app.util8.EditorAction as q0_2

data class SetSelectedQualityMode(val qualityMode: SizeLimit): q0_2()
