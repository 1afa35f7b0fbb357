package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `dataset_images_min_order_by`, as Dataset_images_min_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Dataset_images_min_order_by(
  val caption: Optional<Order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val datasetId: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val moderation_result: Optional<Order_by?> = Optional.Absent,
  val originalGenerationId: Optional<Order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
  val updatedAt: Optional<Order_by?> = Optional.Absent,
  val url: Optional<Order_by?> = Optional.Absent,
)
