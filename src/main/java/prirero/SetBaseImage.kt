/*
 * Action that sets the base image id, width, height and isPublic from one generated image.
 */
package prirero

import app.guidance2.GeneratedImage
import app.http.engine.PresetOptionsUtils

data class SetBaseImage(val generatedImage: GeneratedImage) : PresetOptionsUtils()
