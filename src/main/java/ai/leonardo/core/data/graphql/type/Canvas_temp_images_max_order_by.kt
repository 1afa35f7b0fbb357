package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each of the ten columns takes an e0_2-wrapped Order_by?; unnamed arguments keep the c0_2
 * default.
 */
data class Canvas_temp_images_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val initImageId: e0_2<Order_by?> = c0_2,
  val maskImageId: e0_2<Order_by?> = c0_2,
  val prompt: e0_2<Order_by?> = c0_2,
  val seed: e0_2<Order_by?> = c0_2,
  val status: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val urls: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
