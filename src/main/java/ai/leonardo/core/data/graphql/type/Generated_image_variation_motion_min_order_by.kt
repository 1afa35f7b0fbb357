package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a caller passes only the columns it orders by. Values are
 * typed Any? and are not checked here.
 */
data class Generated_image_variation_motion_min_order_by (
  val akUUID: Optional<Order_by?>
      Any?
          > = Absent,
  val apiDollarCost: Optional<Order_by?>
      Any?
          > = Absent,
  val apiKey: Optional<Order_by?>
      Any?
          > = Absent,
  val apiKeyId: Optional<Order_by?>
      Any?
          > = Absent,
  val createdAt: Optional<Order_by?>
      Any?
          > = Absent,
  val generatedImageId: Optional<Order_by?>
      Any?
          > = Absent,
  val id: Optional<Order_by?>
      Any?
          > = Absent,
  val mediaHeight: Optional<Order_by?>
      Any?
          > = Absent,
  val mediaWidth: Optional<Order_by?>
      Any?
          > = Absent,
  val motionTransformType: Optional<Order_by?>
      Any?
          > = Absent,
  val resolution: Optional<Order_by?>
      Any?
          > = Absent,
  val status: Optional<Order_by?>
      Any?
          > = Absent,
  val tokenCost: Optional<Order_by?>
      Any?
          > = Absent,
  val updatedAt: Optional<Order_by?>
      Any?
          > = Absent,
  val url: Optional<Order_by?>
      Any?
          > = Absent,
)
