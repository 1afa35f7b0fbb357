/*
 * Immutable value types hold one generated image's record, with an optional generation and user
 * and a list of variations, each carrying its own upscale details.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

/**
 * generation and user may be null, but variations is never null, though it can be empty; public is
 * nullable, so a missing value stays distinct from false.
 */
data class GeneratedImageFragment_Unauthenticated(
  val __typename: String,
  val generation: Generation?,
  val user: User?,
  val variations: List<Variation>,
  val id: String,
  val url: String,
  val cursor: String,
  val nsfw: Boolean,
  val `public`: Boolean?,
  val motionMP4URL: String?,
  val motionGIFURL: String?,
  val likeCount: Int,
  val trendingScore: Double,
  val generatedImageModeration: GeneratedImageModeration,
) : s_2 {
  data class User(
    val id: String,
    val username: String?,
  )

  data class Generation(
    val __typename: String,
    val generationParamsFragment: GenerationParamsFragment,
  )

  /**
   * mode and optional_metadata are typed Any?, so readers must check their runtime type before
   * use.
   */
  data class Upscale_detail(
    val oneClicktype: String?,
    val alchemyRefinerSmooth: Boolean?,
    val alchemyRefinerStrength: Double?,
    val creativityStrength: Int?,
    val optional_metadata: Any?,
    val mode: Any?,
    val modelId: String?,
    val upscaleMultiplier: Double?,
  )

  /**
   * image_width and image_height are each nullable on their own, so code should not assume both
   * are present.
   */
  data class Variation(
    val id: String,
    val url: String?,
    val status: String,
    val transformType: String?,
    val image_width: Int?,
    val image_height: Int?,
    val upscale_details: List<Upscale_detail>,
  )
}
