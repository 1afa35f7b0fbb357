/*
 * Holds one optional sort direction per listed column; each field is an Apollo Optional of
 * Order_by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Fields left at c0_2 are Absent, which differs from e0_2.Present(null), an explicit null.
 */
data class Model_asset_texture_images_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val modelAssetGenerationId: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val type: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
