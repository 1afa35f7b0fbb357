package ai.leonardo.core.data.graphql.type

import em.Optional

/**
 * Every field defaults to Optional.Absent, so a caller passes only the fields it sets. Values are
 * typed Any?, so nothing here checks their type or range, including width, height, duration or
 * seed.
 */
data class MotionVideoGenerationInput(
  val collectionIds: Optional<Any?> = Optional.Absent,
  val duration: Optional<Any?> = Optional.Absent,
  val elements: Optional<Any?> = Optional.Absent,
  val endFrameImage: Optional<Any?> = Optional.Absent,
  val frameInterpolation: Optional<Any?> = Optional.Absent,
  val height: Optional<Any?> = Optional.Absent,
  val image: Optional<Any?> = Optional.Absent,
  val imageId: Optional<Any?> = Optional.Absent,
  val imageType: Optional<Any?> = Optional.Absent,
  val isInitImage: Optional<Any?> = Optional.Absent,
  val isPublic: Optional<Any?> = Optional.Absent,
  val isVariation: Optional<Any?> = Optional.Absent,
  val model: Optional<Any?> = Optional.Absent,
  val motionStrength: Optional<Any?> = Optional.Absent,
  val negativePrompt: Optional<Any?> = Optional.Absent,
  val prompt: Optional<Any?> = Optional.Absent,
  val promptEnhance: Optional<Any?> = Optional.Absent,
  val promptEnhanceInstruction: Optional<Any?> = Optional.Absent,
  val referenceImages: Optional<Any?> = Optional.Absent,
  val requestType: Optional<Any?> = Optional.Absent,
  val resolution: Optional<Any?> = Optional.Absent,
  val seed: Optional<Any?> = Optional.Absent,
  val sourceGenerationId: Optional<Any?> = Optional.Absent,
  val styleIds: Optional<Any?> = Optional.Absent,
  val teamId: Optional<Any?> = Optional.Absent,
  val width: Optional<Any?> = Optional.Absent,
)
