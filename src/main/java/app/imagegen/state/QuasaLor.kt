/*
 * EditorAction subtype carrying one ImageAddedGuidance, which data-class equality compares.
 */
package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import app.util8.EditorAction as q0_2

data class QuasaLor (val addedGuidance: ImageAddedGuidance): q0_2()
