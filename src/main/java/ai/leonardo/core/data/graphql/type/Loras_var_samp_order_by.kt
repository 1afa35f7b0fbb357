package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by var_samp() on columns of table "loras"
 */
data class Loras_var_samp_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val sizeMB: e0_2<Order_by?> = c0_2,
  val sortOrder: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val weightDefault: e0_2<Order_by?> = c0_2,
  val weightMax: e0_2<Order_by?> = c0_2,
  val weightMin: e0_2<Order_by?> = c0_2,
)
