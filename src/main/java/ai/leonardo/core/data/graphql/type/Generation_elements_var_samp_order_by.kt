package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by var_samp() on columns of table "generation_elements"
 */
data class Generation_elements_var_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent,
  val orderApplied: Optional<Order_by?> = Absent,
  val userLoraId: Optional<Order_by?> = Absent,
  val weightApplied: Optional<Order_by?> = Absent,
)
