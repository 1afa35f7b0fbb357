/*
 * The aspect ratio the guidance editor offers when a guidance image's size maps to no known ratio:
 * the image generator's default size setting's ratio.
 */
package app.quasalor

import app.editor.ImageSize
import app.presets.AspectRatio

/** Aspect ratios the guidance editor offers to match. */
object GuidanceAspectRatios {
    /** The image generator's default ratio (that of ImageSize.DEFAULT_SIZE). */
    @JvmField
    val DEFAULT: AspectRatio = ImageSize.DEFAULT_SIZE.aspectRatio
}
