/*
 * Holds an optional sort direction for each listed column, and every field defaults to Absent so
 * that callers set only the columns they want to sort by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field has three states: Absent leaves the column out, a present null sends an explicit
 * null, and a present Order_by gives that column's direction.
 */
data class Generated_image_variation_motion_min_order_by (
  val akUUID: Optional<Order_by?> = Absent,
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKey: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val generatedImageId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val mediaHeight: Optional<Order_by?> = Absent,
  val mediaWidth: Optional<Order_by?> = Absent,
  val motionTransformType: Optional<Order_by?> = Absent,
  val resolution: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
)
