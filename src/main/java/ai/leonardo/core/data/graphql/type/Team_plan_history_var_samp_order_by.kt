/*
 * Holds an optional sort direction for five team_plan_history columns in a var_samp ordering;
 * Absent fields are left out of the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_plan_history_var_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val planCost: Optional<Order_by?> = Absent,
  val planTax: Optional<Order_by?> = Absent,
  val seatQuantity: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
)
