/*
 * The image store's action for taking the aspect ratio of an added image guidance's image: the
 * guidance editor dry-runs it (ModelMiddleware.reduce) to see which aspect ratio the selected
 * model would end up with, and offers that ratio to the user.
 */
package app.editor

import app.model2.ImageAddedGuidance
import app.presets.AspectRatio
import app.util8.EditorAction as SharedHelpers

/**
 * Selects [aspectRatio], the ratio of [addedGuidance]'s image, as the image aspect ratio.
 * ModelMiddleware hands it on as a SetSelectedAspectRatio of that ratio, so the model's handler
 * and the store's reducer treat it as that selection.
 */
data class SetGuidanceAspectRatio(
    val addedGuidance: ImageAddedGuidance,
    val aspectRatio: AspectRatio,
) : SharedHelpers()
