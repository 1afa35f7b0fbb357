/*
 * The image-size setting that matching a guidance image's aspect ratio selects in the image
 * generator: the ratio as a basic setting when the selected model offers it, else as a custom
 * aspect ratio (as the image store does when it restores a saved ratio).
 */
package app.sizing

import app.core.util.MiscUtils
import app.editor.BasicAspectRatio
import app.editor.CustomAspectRatio
import app.editor.ImageGenerationStoreState
import app.editor.ImageSize
import app.presets.AspectRatio
import app.util2.containsAspectRatio

/**
 * The size setting for [aspectRatio] in [state]: BasicAspectRatio when the state's model offers
 * the ratio, CustomAspectRatio otherwise.
 */
fun imageSizeFor(aspectRatio: AspectRatio, state: ImageGenerationStoreState): ImageSize =
    if (MiscUtils.containsAspectRatio(aspectRatio, state)) BasicAspectRatio(aspectRatio) else CustomAspectRatio(aspectRatio)
