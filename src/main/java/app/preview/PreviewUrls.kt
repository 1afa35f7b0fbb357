/*
 * The preview URL of an added guidance item: the uploaded image's URL for image guidance, the
 * uploaded video's URL for video guidance. The guidance editor collects these to keep media that
 * is already attached out of the picker.
 */
package app.preview

import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance

/** The uploaded media URL of this guidance item, or null when it has none or is no guidance item. */
fun Any?.previewUrl(): String? = when (this) {
    is ImageAddedGuidance -> uploadedImageURL
    is VideoAddedGuidance -> uploadedVideoURL
    else -> null
}
