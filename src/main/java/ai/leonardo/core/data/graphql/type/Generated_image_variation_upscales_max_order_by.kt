package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by max() on columns of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generatedImageId: Optional<Order_by?> = Absent,
  val guidanceScale: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val inferenceSteps: Optional<Order_by?> = Absent,
  val initStrength: Optional<Order_by?> = Absent,
  val nobgId: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val unzoomId: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
)
