/*
 * Holds one GraphQL ordering input for init images. Each property wraps an Order_by direction or a
 * nested order-by input for a related record or aggregate, and defaults to c0_2, so a caller sets
 * only the keys to sort by. Absent keys are left out of the request, while a present null is sent
 * as an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * As a data class, equality and copy() cover all sixteen properties.
 */
data class Init_images_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val ephemeral: e0_2<Order_by?> = c0_2,
  val generation_context_images_aggregate: e0_2<Generation_context_images_aggregate_order_by?> =
      c0_2,
  val generation_controlnets_aggregate: e0_2<Generation_alriren_aggregate_order_by?> =
      c0_2,
  val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,
  val hidden: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val image_height: e0_2<Order_by?> = c0_2,
  val image_prompts_on_generations_aggregate: e0_2<Image_prompts_on_generations_aggregate_order_by?>
      = c0_2,
  val image_width: e0_2<Order_by?> = c0_2,
  val team: e0_2<Teams_order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
  val user: e0_2<Users_order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2
)
