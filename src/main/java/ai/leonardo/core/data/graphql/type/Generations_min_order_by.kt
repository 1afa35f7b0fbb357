package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field defaults to Absent, so callers pass only the fields they need, and a call with no
 * arguments leaves all of them Absent. Because the type parameter is Any?, a field may also carry
 * null inside the Optional. All fields share one type, so the compiler cannot catch arguments
 * passed in the wrong position; named arguments avoid that. Nothing here checks the values' types
 * or how many fields are set.
 */
data class Generations_min_order_by(
  val apiDollarCost: Optional<Any?> = Absent,
  val apiKeyId: Optional<Any?> = Absent,
  val canvasInitImageId: Optional<Any?> = Absent,
  val canvasMaskImageId: Optional<Any?> = Absent,
  val category: Optional<Any?> = Absent,
  val contrastRatio: Optional<Any?> = Absent,
  val coreModel: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val guidanceScale: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val imageAspectRatio: Optional<Any?> = Absent,
  val imageHeight: Optional<Any?> = Absent,
  val imagePromptStrength: Optional<Any?> = Absent,
  val imageWidth: Optional<Any?> = Absent,
  val inferenceSteps: Optional<Any?> = Absent,
  val initGeneratedImageId: Optional<Any?> = Absent,
  val initImageId: Optional<Any?> = Absent,
  val initStrength: Optional<Any?> = Absent,
  val initType: Optional<Any?> = Absent,
  val initUpscaledImageId: Optional<Any?> = Absent,
  val initVariationId: Optional<Any?> = Absent,
  val modelId: Optional<Any?> = Absent,
  val motionDurationSeconds: Optional<Any?> = Absent,
  val motionGenerationResolution: Optional<Any?> = Absent,
  val motionLoraAlpha: Optional<Any?> = Absent,
  val motionModel: Optional<Any?> = Absent,
  val motionModule: Optional<Any?> = Absent,
  val motionNumInterpolations: Optional<Any?> = Absent,
  val motionOfficialModelId: Optional<Any?> = Absent,
  val motionStrength: Optional<Any?> = Absent,
  val negativePrompt: Optional<Any?> = Absent,
  val negativeStylePrompt: Optional<Any?> = Absent,
  val outputType: Optional<Any?> = Absent,
  val photoRealStrength: Optional<Any?> = Absent,
  val photoRealVersion: Optional<Any?> = Absent,
  val poseImage2ImageType: Optional<Any?> = Absent,
  val poseImage2ImageWeight: Optional<Any?> = Absent,
  val presetStyle: Optional<Any?> = Absent,
  val prompt: Optional<Any?> = Absent,
  val promptMagicStrength: Optional<Any?> = Absent,
  val promptMagicVersion: Optional<Any?> = Absent,
  val quantity: Optional<Any?> = Absent,
  val reposeInitImageId: Optional<Any?> = Absent,
  val scheduler: Optional<Any?> = Absent,
  val sdVersion: Optional<Any?> = Absent,
  val seed: Optional<Any?> = Absent,
  val source: Optional<Any?> = Absent,
  val status: Optional<Any?> = Absent,
  val styleUUID: Optional<Any?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val tokenCost: Optional<Any?> = Absent,
  val transparency: Optional<Any?> = Absent,
  val unzoomAmount: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent,
)
