/*
 * The optional start image of a Veo3 video generation: which image, and whether it was generated
 * or uploaded.
 */
package ai.leonardo.graphql

/**
 * An image a video generation starts from: [id] of the image and [type], its origin.
 */
data class VideoGenerationImageInput(
    val type: InitMediaType,
    val id: String,
)
