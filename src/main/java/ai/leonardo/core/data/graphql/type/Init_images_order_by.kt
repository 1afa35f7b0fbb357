package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller sets only the columns it sorts by. Nested relations
 * take their own order_by types instead of Order_by.
 */
data class Init_images_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val ephemeral: Optional<Order_by?> = Absent,
  val generation_context_images_aggregate: Optional<Generation_context_images_aggregate_order_by?> =
      Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_order_by?> =
      Absent,
  val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,
  val hidden: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val image_height: Optional<Order_by?> = Absent,
  val image_prompts_on_generations_aggregate: Optional<Image_prompts_on_generations_aggregate_order_by?>
      = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val team: Optional<Teams_order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val user: Optional<Users_order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
