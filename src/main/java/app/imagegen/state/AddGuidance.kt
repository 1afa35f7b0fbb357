/*
 * Editor action subclass that carries one ImageAddedGuidance value as its payload.
 */
package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import app.util8.EditorAction as q0_2

data class AddGuidance(
    val addedGuidance: ImageAddedGuidance,
) : q0_2()
