/*
 * EditorAction subtype pairing an ImageAddedGuidance with an AspectRatio; both take part in
 * equality.
 */
package app.imagegen.state

import app.guidance2.ImageAddedGuidance
import app.presets.AspectRatio
import app.util8.EditorAction as q0_2

data class SetGuidanceImageSize (val addedGuidance: ImageAddedGuidance, val aspectRatio: AspectRatio): q0_2()
