/*
 * Parcelable record of a generationId and an optional photoRealVersion that may be null.
 */
package app.feed

import app.generation5.NamedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesRelatedToPhotoRealGeneration(
    val generationId: String,
    val photoRealVersion: NamedItem?,
) : ParcelableRecord()
