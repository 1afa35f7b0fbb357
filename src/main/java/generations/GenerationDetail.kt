/*
 * One generation as the detail screen shows it: its images, each with the generation's settings,
 * owner, visibility and variations, and the upscales made of them.
 */
package generations

import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment

/**
 * The generation [generationId] with its [images] in the order the server creates them and the
 * [upscales] made of those images.
 */
data class GenerationDetail(
    val generationId: String,
    val images: List<GeneratedImageFragment_Unauthenticated>,
    val upscales: List<UpscaleVariationFragment>,
) {
    /** Ids of the generation's images, as the visibility mutation takes them. */
    val imageIds: List<String>
        get() = images.map { it.id }
}
