/*
 * Holds the arguments of one image generation request as a value object with read-only properties
 * that Apollo GraphQL code can pass as an input object. Only prompt is a plain required String;
 * every other property is wrapped in Apollo's Optional and defaults to Absent, so a caller builds
 * a request by naming just the fields it wants to set. Because it is a data class, copy can derive
 * a variant request from an existing one while leaving the other fields unchanged.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Optional keeps three states apart: Absent leaves the field out of the request,
 * Optional.present(null) sends an explicit null, which the nullable type parameters allow, and
 * Optional.present(value) sends the value. For example, SDGenerationInput(prompt = "cat", width =
 * Optional.present(512)) sets only prompt and width. List fields such as controlnets and elements
 * hold other input types, and transparency takes a TransparencyType value.
 */
data class SDGenerationInput(
  val alchemy: Optional<Boolean?> = Absent,
  val canvasInitId: Optional<String?> = Absent,
  val canvasMaskId: Optional<String?> = Absent,
  val canvasRequest: Optional<Boolean?> = Absent,
  val canvasRequestType: Optional<String?> = Absent,
  val collectionIds: Optional<List<Double>?> = Absent,
  val contextImages: Optional<List<ContextImagesInput>?> = Absent,
  val contrast: Optional<Double?> = Absent,
  val contrastRatio: Optional<Double?> = Absent,
  val controlnets: Optional<List<AlrirenInput>?> = Absent,
  val dilate_mask: Optional<Int?> = Absent,
  val elements: Optional<List<ElementInput>?> = Absent,
  val enhancePrompt: Optional<Boolean?> = Absent,
  val enhancePromptInstruction: Optional<String?> = Absent,
  val expandedDomain: Optional<Boolean?> = Absent,
  val fantasyAvatar: Optional<Boolean?> = Absent,
  val guidance_scale: Optional<Double?> = Absent,
  val height: Optional<Int?> = Absent,
  val highContrast: Optional<Boolean?> = Absent,
  val highResolution: Optional<Boolean?> = Absent,
  val imagePromptWeight: Optional<Double?> = Absent,
  val imagePrompts: Optional<List<String?>?> = Absent,
  val image_size: Optional<Int?> = Absent,
  val init_generation_image_id: Optional<String?> = Absent,
  val init_image_id: Optional<String?> = Absent,
  val init_strength: Optional<Double?> = Absent,
  val leonardoMagic: Optional<Boolean?> = Absent,
  val leonardoMagicVersion: Optional<String?> = Absent,
  val modelId: Optional<String?> = Absent,
  val negative_prompt: Optional<String?> = Absent,
  val nsfw: Optional<Boolean?> = Absent,
  val num_images: Optional<Int?> = Absent,
  val num_inference_steps: Optional<Int?> = Absent,
  val officialModelId: Optional<String?> = Absent,
  val photoReal: Optional<Boolean?> = Absent,
  val photoRealStrength: Optional<Double?> = Absent,
  val photoRealVersion: Optional<String?> = Absent,
  val poseToImage: Optional<Boolean?> = Absent,
  val poseToImageType: Optional<String?> = Absent,
  val presetId: Optional<Int?> = Absent,
  val presetStyle: Optional<String?> = Absent,
  val prompt: String,
  val promptMagicStrength: Optional<Double?> = Absent,
  val `public`: Optional<Boolean?> = Absent,
  val scheduler: Optional<String?> = Absent,
  val sd_version: Optional<String?> = Absent,
  val seed: Optional<Double?> = Absent,
  val styleUUID: Optional<String?> = Absent,
  val teamId: Optional<String?> = Absent,
  val tiling: Optional<Boolean?> = Absent,
  val transparency: Optional<TransparencyType?> = Absent,
  val ultra: Optional<Boolean?> = Absent,
  val unzoom: Optional<Boolean?> = Absent,
  val unzoomAmount: Optional<Double?> = Absent,
  val upscaleRatio: Optional<Double?> = Absent,
  val userElements: Optional<List<UserElementInput>?> = Absent,
  val weighting: Optional<Double?> = Absent,
  val width: Optional<Int?> = Absent,
)
