package ai.leonardo.core.data.graphql.type

import em.Absent
import em.Input

/**
 * Only prompt is required; every other field defaults to Absent, so a caller names just the
 * settings it needs. The list fields differ in shape. contextImages, controlnets, elements and
 * userElements wrap each element in Input as well as the list. collectionIds and imagePrompts hold
 * plain UUIDs. Being a data class, copy() can build a variant that changes one field while the
 * rest stay as set.
 */
data class SDGenerationInput(
  val alchemy: Input<Boolean> = Absent,
  val canvasInitId: Input<CustomType.UUID> = Absent,
  val canvasMaskId: Input<CustomType.UUID> = Absent,
  val canvasRequest: Input<Boolean> = Absent,
  val canvasRequestType: Input<String> = Absent,
  val collectionIds: Input<List<CustomType.UUID>> = Absent,
  val contextImages: Input<List<Input<ImageVariableInput>>> = Absent,
  val contrast: Input<Double> = Absent,
  val contrastRatio: Input<Double> = Absent,
  val controlnets: Input<List<Input<AlriRenInput>>> = Absent,
  val dilate_mask: Input<String> = Absent,
  val elements: Input<List<Input<ElementsEntryInput>>> = Absent,
  val enhancePrompt: Input<Boolean> = Absent,
  val enhancePromptInstruction: Input<String> = Absent,
  val expandedDomain: Input<Boolean> = Absent,
  val fantasyAvatar: Input<Boolean> = Absent,
  val guidance_scale: Input<Int> = Absent,
  val height: Input<Int> = Absent,
  val highContrast: Input<Boolean> = Absent,
  val highResolution: Input<Boolean> = Absent,
  val imagePromptWeight: Input<Double> = Absent,
  val imagePrompts: Input<List<CustomType.UUID>> = Absent,
  val image_size: Input<String> = Absent,
  val init_generation_image_id: Input<CustomType.UUID> = Absent,
  val init_image_id: Input<CustomType.UUID> = Absent,
  val init_strength: Input<Double> = Absent,
  val leonardoMagic: Input<Boolean> = Absent,
  val leonardoMagicVersion: Input<String> = Absent,
  val modelId: Input<CustomType.UUID> = Absent,
  val negative_prompt: Input<String> = Absent,
  val nsfw: Input<Boolean> = Absent,
  val num_images: Input<Int> = Absent,
  val num_inference_steps: Input<Int> = Absent,
  val officialModelId: Input<Int> = Absent,
  val photoReal: Input<Boolean> = Absent,
  val photoRealStrength: Input<Double> = Absent,
  val photoRealVersion: Input<String> = Absent,
  val poseToImage: Input<Boolean> = Absent,
  val poseToImageType: Input<String> = Absent,
  val presetId: Input<Int> = Absent,
  val presetStyle: Input<String> = Absent,
  val prompt: String,
  val promptMagicStrength: Input<Double> = Absent,
  val `public`: Input<Boolean> = Absent,
  val scheduler: Input<String> = Absent,
  val sd_version: Input<String> = Absent,
  val seed: Input<Int> = Absent,
  val styleUUID: Input<CustomType.UUID> = Absent,
  val teamId: Input<CustomType.UUID> = Absent,
  val tiling: Input<Boolean> = Absent,
  val transparency: Input<String> = Absent,
  val ultra: Input<Boolean> = Absent,
  val unzoom: Input<Boolean> = Absent,
  val unzoomAmount: Input<Double> = Absent,
  val upscaleRatio: Input<Int> = Absent,
  val userElements: Input<List<Input<UserElementInput>>> = Absent,
  val weighting: Input<Double> = Absent,
  val width: Input<Int> = Absent,
)
