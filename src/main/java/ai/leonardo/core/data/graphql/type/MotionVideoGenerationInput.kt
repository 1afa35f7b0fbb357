/*
 * Describes the input for a motion video generation GraphQL request as an immutable value. Each
 * field is wrapped in Apollo's Optional, so it can be left out, sent as an explicit null, or given
 * a value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Every parameter defaults to Optional.Absent, so callers name only the fields they set; for
 * example, MotionVideoGenerationInput(duration = Optional.present(5)) leaves the other fields
 * absent. Apollo leaves absent fields out of the serialized variables, while
 * Optional.Present(null) sends null. As a data class, copy() can change one field and keep the
 * rest.
 */
data class MotionVideoGenerationInput(
  val collectionIds: Optional<List<Double>?> = Optional.Absent,
  val duration: Optional<Int?> = Optional.Absent,
  val elements: Optional<List<ElementInput?>?> = Optional.Absent,
  val endFrameImage: Optional<ImageInput?> = Optional.Absent,
  val frameInterpolation: Optional<Boolean?> = Optional.Absent,
  val height: Optional<Int?> = Optional.Absent,
  val image: Optional<ImageInput?> = Optional.Absent,
  val imageId: Optional<String?> = Optional.Absent,
  val imageType: Optional<InitImageType?> = Optional.Absent,
  val isInitImage: Optional<Boolean?> = Optional.Absent,
  val isPublic: Optional<Boolean?> = Optional.Absent,
  val isVariation: Optional<Boolean?> = Optional.Absent,
  val model: Optional<MotionVideoGenerationModelType?> = Optional.Absent,
  val motionStrength: Optional<Int?> = Optional.Absent,
  val negativePrompt: Optional<String?> = Optional.Absent,
  val prompt: Optional<String?> = Optional.Absent,
  val promptEnhance: Optional<Boolean?> = Optional.Absent,
  val promptEnhanceInstruction: Optional<String?> = Optional.Absent,
  val referenceImages: Optional<List<ImageInput?>?> = Optional.Absent,
  val requestType: Optional<MotionVideoGenerationRequestType?> = Optional.Absent,
  val resolution: Optional<VideoGenerationResolution?> = Optional.Absent,
  val seed: Optional<Double?> = Optional.Absent,
  val sourceGenerationId: Optional<String?> = Optional.Absent,
  val styleIds: Optional<List<String>?> = Optional.Absent,
  val teamId: Optional<String?> = Optional.Absent,
  val width: Optional<Int?> = Optional.Absent,
)
