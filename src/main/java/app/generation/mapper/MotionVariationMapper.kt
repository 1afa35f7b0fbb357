/*
 * Turns motion-variation rows from a GraphQL query result into ImageMotionVariation models,
 * copying ids, size, resolution and url and converting the status. The transform type is matched
 * case-insensitively under the root locale, and an unknown value is kept as FutureType with its
 * raw text.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import app.generation5.*
import java.util.Locale

object MotionVariationMapper {
    /**
     * Each input row becomes one entry in a new ArrayList, in input order; an empty list gives an
     * empty ArrayList.
     */
    fun List<Android_GetImageMotionVariationsQuery.Generated_image_variation_motion>.toMotionVariations() =
        this.mapTo(arrayListOf()) { motion ->
            with(motion) {
                ImageMotionVariation(
                    id = imageUUID,
                    imageId = imageId,
                    generatedImageId = generatedImageId,
                    height = mediaHeight,
                    width = mediaWidth,
                    transformValue = when (motionTransformType.lowercase(Locale.ROOT)) {
                        "original".lowercase(Locale.ROOT) -> Original
                        "upscale".lowercase(Locale.ROOT) -> Upscale
                        else -> FutureType(motionTransformType)
                    },
                    resolution = resolution,
                    status = status.asGenerationStatus(),
                    url = url,
                )
            }
        }
}
