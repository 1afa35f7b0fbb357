/*
 * Turns a guidance picked on a guidance screen into the image guidance the generation stores keep
 * (the "universal" form every generation flow adds), as app.mapper's toInitImage does for its own
 * guidance type.
 */
package app.guidance

import app.domain.models.Guidance
import app.mapping.toGuidance
import app.model2.ImageAddedGuidance

/**
 * The image guidance of this guidance, or null unless both its media id and media type are set
 * (a guidance with no image has nothing to add). The mapping is app.mapping's toGuidance.
 */
fun Guidance.toUniversal(): ImageAddedGuidance? = toGuidance()
