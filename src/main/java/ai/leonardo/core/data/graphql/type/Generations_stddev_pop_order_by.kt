package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_pop() of table "generations"
 */
data class Generations_stddev_pop_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val contrastRatio: Optional<Order_by?> = Absent,
  val guidanceScale: Optional<Order_by?> = Absent,
  val imageAspectRatio: Optional<Order_by?> = Absent,
  val imageHeight: Optional<Order_by?> = Absent,
  val imagePromptStrength: Optional<Order_by?> = Absent,
  val imageWidth: Optional<Order_by?> = Absent,
  val inferenceSteps: Optional<Order_by?> = Absent,
  val initStrength: Optional<Order_by?> = Absent,
  val motionDurationSeconds: Optional<Order_by?> = Absent,
  val motionLoraAlpha: Optional<Order_by?> = Absent,
  val motionNumInterpolations: Optional<Order_by?> = Absent,
  val motionStrength: Optional<Order_by?> = Absent,
  val photoRealStrength: Optional<Order_by?> = Absent,
  val poseImage2ImageWeight: Optional<Order_by?> = Absent,
  val promptMagicStrength: Optional<Order_by?> = Absent,
  val quantity: Optional<Order_by?> = Absent,
  val reposeInitImageId: Optional<Order_by?> = Absent,
  val seed: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val unzoomAmount: Optional<Order_by?> = Absent,
)
