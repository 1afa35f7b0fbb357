package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_moderation_order_by`, as Generated_image_moderation_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_moderation_order_by(
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val generatedImageId: Optional<Order_by?> = Optional.Absent,
  val generated_image: Optional<Generated_images_order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val moderationClassification: Optional<Order_by?> = Optional.Absent,
  val moderationObject: Optional<Order_by?> = Optional.Absent,
)
