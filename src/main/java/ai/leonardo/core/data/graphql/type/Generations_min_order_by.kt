/*
 * Holds an optional sort direction for each of 55 generation columns, using the Optional wrapper
 * from the Apollo GraphQL library. Every property defaults to Absent, so a caller names only the
 * columns it wants to order by and leaves the rest unset. Being a data class, it provides value
 * equality, copy and destructuring. It does not check, combine or rank the values it holds.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each property can be in one of three states: Absent means the field is left out entirely,
 * Optional.present(null) is an explicit null, and Optional.present(value) carries an Order_by. For
 * example, Generations_min_order_by(createdAt = Optional.present(x)) sets createdAt alone, and the
 * other 54 properties stay Absent. An instance holding Absent in a field is not equal to one
 * holding present(null) there, so copy calls must keep that difference in mind.
 */
data class Generations_min_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val canvasInitImageId: Optional<Order_by?> = Absent,
  val canvasMaskImageId: Optional<Order_by?> = Absent,
  val category: Optional<Order_by?> = Absent,
  val contrastRatio: Optional<Order_by?> = Absent,
  val coreModel: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val guidanceScale: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val imageAspectRatio: Optional<Order_by?> = Absent,
  val imageHeight: Optional<Order_by?> = Absent,
  val imagePromptStrength: Optional<Order_by?> = Absent,
  val imageWidth: Optional<Order_by?> = Absent,
  val inferenceSteps: Optional<Order_by?> = Absent,
  val initGeneratedImageId: Optional<Order_by?> = Absent,
  val initImageId: Optional<Order_by?> = Absent,
  val initStrength: Optional<Order_by?> = Absent,
  val initType: Optional<Order_by?> = Absent,
  val initUpscaledImageId: Optional<Order_by?> = Absent,
  val initVariationId: Optional<Order_by?> = Absent,
  val modelId: Optional<Order_by?> = Absent,
  val motionDurationSeconds: Optional<Order_by?> = Absent,
  val motionGenerationResolution: Optional<Order_by?> = Absent,
  val motionLoraAlpha: Optional<Order_by?> = Absent,
  val motionModel: Optional<Order_by?> = Absent,
  val motionModule: Optional<Order_by?> = Absent,
  val motionNumInterpolations: Optional<Order_by?> = Absent,
  val motionOfficialModelId: Optional<Order_by?> = Absent,
  val motionStrength: Optional<Order_by?> = Absent,
  val negativePrompt: Optional<Order_by?> = Absent,
  val negativeStylePrompt: Optional<Order_by?> = Absent,
  val outputType: Optional<Order_by?> = Absent,
  val photoRealStrength: Optional<Order_by?> = Absent,
  val photoRealVersion: Optional<Order_by?> = Absent,
  val poseImage2ImageType: Optional<Order_by?> = Absent,
  val poseImage2ImageWeight: Optional<Order_by?> = Absent,
  val presetStyle: Optional<Order_by?> = Absent,
  val prompt: Optional<Order_by?> = Absent,
  val promptMagicStrength: Optional<Order_by?> = Absent,
  val promptMagicVersion: Optional<Order_by?> = Absent,
  val quantity: Optional<Order_by?> = Absent,
  val reposeInitImageId: Optional<Order_by?> = Absent,
  val scheduler: Optional<Order_by?> = Absent,
  val sdVersion: Optional<Order_by?> = Absent,
  val seed: Optional<Order_by?> = Absent,
  val source: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val styleUUID: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val transparency: Optional<Order_by?> = Absent,
  val unzoomAmount: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
