/*
 * Holds one optional Order_by per column for the var_pop ordering input; a field left at its
 * Absent default is omitted from the input sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_elements_var_pop_order_by(
  val id: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent,
  val orderApplied: Optional<Order_by?> = Absent,
  val userLoraId: Optional<Order_by?> = Absent,
  val weightApplied: Optional<Order_by?> = Absent,
)
