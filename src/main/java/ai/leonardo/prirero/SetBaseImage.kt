/*
 * Action whose image supplies base image id, width, height and isPublic in dispatch.
 */
package ai.leonardo.prirero

import app.format.GeneratedImage
import zs.Action

data class SetBaseImage(
    val generatedImage: GeneratedImage,
) : Action()
