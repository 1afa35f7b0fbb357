package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by variance() on columns of table "loras"
 */
data class Loras_variance_order_by(
  val id: e0_2<Order_by?> = c0_2.b,
  val sizeMB: e0_2<Order_by?> = c0_2.b,
  val sortOrder: e0_2<Order_by?> = c0_2.b,
  val tokenCost: e0_2<Order_by?> = c0_2.b,
  val weightDefault: e0_2<Order_by?> = c0_2.b,
  val weightMax: e0_2<Order_by?> = c0_2.b,
  val weightMin: e0_2<Order_by?> = c0_2.b,
)
