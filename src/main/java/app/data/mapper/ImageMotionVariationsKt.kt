/*
 * Converts motion-variation rows from the GetImageMotionVariations query into ImageMotionVariation
 * models, one per row, in input order. The transform-type and status strings are matched
 * case-insensitively. Unrecognised values are kept, with their original casing, in FutureType or
 * FutureStatus.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import app.generation2.Complete
import app.generation2.Failed
import app.generation2.FutureStatus
import app.generation2.FutureType
import app.generation2.ImageMotionVariation
import app.generation2.Original
import app.generation2.Pending
import app.generation2.Upscale

/**
 * Returns a new mutable ArrayList, and an empty input gives an empty list.
 */
fun List<Android_GetImageMotionVariationsQuery.Generated_image_variation_motion>.toImageMotionVariations(): ArrayList<ImageMotionVariation> {
    val motionVariations = ArrayList<ImageMotionVariation>()

    forEach {
        // The row's imageUUID becomes imageId, and its imageId is kept as legacyImageId. Both
        // "COMPLETE" and "COMPLETED", in any casing, map to Complete.
        val motionVariation = ImageMotionVariation(
            resolution = it.resolution,
            url = it.url,
            imageId = it.imageUUID,
            legacyImageId = it.imageId,
            generatedImageId = it.generatedImageId,
            mediaHeight = it.mediaHeight,
            mediaWidth = it.mediaWidth,
            transformType = when (it.motionTransformType.lowercase()) {
                "ORIGINAL".lowercase() -> Original
                "UPSCALE".lowercase() -> Upscale
                else -> FutureType(it.motionTransformType)
            },
            status = when (it.status.lowercase()) {
                "COMPLETE".lowercase(),
                "COMPLETED".lowercase(),
                -> Complete
                "FAILED".lowercase() -> Failed
                "PENDING".lowercase() -> Pending
                else -> FutureStatus(it.status)
            },
        )

        motionVariations.add(motionVariation)
    }

    return motionVariations
}
