/*
 * Holds one generation's settings as flat scalars plus nested records. The nested classes give the
 * shapes of list items and single objects, and two of them embed another fragment's data instead
 * of copying its fields. A non-null list such as elements or prompt_moderations can still be
 * empty, while contextImages and generation_presets_useds can be null as a whole.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The data of the GraphQL fragment GenerationParamsFragment, as GenerationParamsFragmentImpl_ResponseAdapter reads it:
 * one class per object the fragment selects, a field nullable where the response may leave it null.
 */
data class GenerationParamsFragment(
  val alchemy: Boolean?,
  val contrastRatio: Double?,
  val coreModel: String,
  val createdAt: String,
  val guidanceScale: Double?,
  val highContrast: Boolean,
  val highResolution: Boolean?,
  val expandedDomain: Boolean?,
  val id: String,
  val imageHeight: Int,
  val imageWidth: Int,
  val initStrength: Double?,
  val imageToVideo: Boolean?,
  val negativePrompt: String?,
  val nsfw: Boolean,
  val presetStyle: String?,
  val prompt: String,
  val promptMagic: Boolean,
  val promptMagicStrength: Double?,
  val quantity: Int,
  val scheduler: String?,
  val sdVersion: String?,
  val seed: Double?,
  val source: String?,
  val status: String,
  val steps: Int?,
  val tiling: Boolean?,
  val transparency: Any,
  val ultra: Boolean?,
  val promptMagicVersion: String?,
  val `public`: Boolean,
  val photoReal: Boolean?,
  val photoRealStrength: Double?,
  val photoRealVersion: String?,
  val imageToImage: Boolean?,
  val imagePromptStrength: Double?,
  val motionModel: String?,
  val elements: List<Element>,
  val custom_model: Custom_model?,
  val generation_controlnets: List<Generation_alriren>,
  val contextImages: List<ContextImage>?,
  val outputType: String?,
  val motionDurationSeconds: Int?,
  val motionHasAudio: Boolean?,
  val motionGenerationResolution: String?,
  val motionStrength: Int?,
  val prompt_moderations: List<Prompt_moderation>,
  val generation_presets_useds: List<Generation_presets_used>?,
) : Fragment.Data {
  /**
   * Reached only through Generation_alriren, where it is required, so every entry of
   * generation_controlnets carries one.
   */
  data class Alriren_definition(
    val akUUID: String,
    val displayName: String?,
    val displayDescription: String?,
    val alrirenType: String,
  )

  /**
   * Optional on each generation_controlnets entry; its id is an Int, unlike the Double ids of the
   * other records here.
   */
  data class Alriren_preprocessor_matrix(
    val id: Int,
    val preprocessorName: String?,
  )

  data class ContextImage(
    val id: Double,
  )

  data class Custom_model(
    val id: String,
  )

  /**
   * Item of elements; weightApplied is required, while lora may be null.
   */
  data class Element(
    val id: Double,
    val weightApplied: Double,
    val lora: Lora?,
  )

  data class Generation_alriren(
    val id: Double,
    val weightApplied: Double?,
    val imageGuidanceStrengthType: String?,
    val alriren_definition: Alriren_definition,
    val alriren_preprocessor_matrix: Alriren_preprocessor_matrix?,
  )

  data class Generation_presets_used(
    val id: Double,
    val presetId: Double,
  )

  /**
   * Pairs the response's __typename with ElementFragment data, and serves as the nullable lora of
   * an Element.
   */
  data class Lora(
    val __typename: String,
    val elementFragment: ElementFragment,
  )

  /**
   * Wraps PromptModerationFragment data the same way, one for each item of prompt_moderations.
   */
  data class Prompt_moderation(
    val __typename: String,
    val promptModerationFragment: PromptModerationFragment,
  )
}
