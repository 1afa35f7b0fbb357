/*
 * An image reference of the image-generation screen's inputs, written plainly from the preview of
 * app.generation.GenerateScreenKt (app.model3.ImageReference is the picker's ImageReference tab,
 * an object, not this record).
 */
package app.generate.widgets

import app.model3.PresetDomain

/** An image at [url] with the [model] it refers to and its [strength]. */
data class ImageReference(val url: String, val model: PresetDomain, val strength: Double)

/** One reference of the inputs: an image [reference]. */
data class ReferenceItem(val reference: ImageReference)
