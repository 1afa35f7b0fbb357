package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so a caller passes only the columns it orders by. Values are
 * typed Any? and are not checked here.
 */
data class Generated_image_variation_motion_min_order_by (
  val akUUID: Optional<
      Any?
          > = Absent,
  val apiDollarCost: Optional<
      Any?
          > = Absent,
  val apiKey: Optional<
      Any?
          > = Absent,
  val apiKeyId: Optional<
      Any?
          > = Absent,
  val createdAt: Optional<
      Any?
          > = Absent,
  val generatedImageId: Optional<
      Any?
          > = Absent,
  val id: Optional<
      Any?
          > = Absent,
  val mediaHeight: Optional<
      Any?
          > = Absent,
  val mediaWidth: Optional<
      Any?
          > = Absent,
  val motionTransformType: Optional<
      Any?
          > = Absent,
  val resolution: Optional<
      Any?
          > = Absent,
  val status: Optional<
      Any?
          > = Absent,
  val tokenCost: Optional<
      Any?
          > = Absent,
  val updatedAt: Optional<
      Any?
          > = Absent,
  val url: Optional<
      Any?
          > = Absent,
)
