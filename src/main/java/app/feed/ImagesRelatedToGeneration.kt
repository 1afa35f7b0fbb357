/*
 * Parcelable record pairing a generationId with a modelId, both non-null strings.
 */
package app.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesRelatedToGeneration(
    val generationId: String,
    val modelId: String,
) : ParcelableRecord()
