package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "generated_image_variation_generic"
 */
data class Generated_image_variation_generic_min_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val generatedImageId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val transformType: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent
)
