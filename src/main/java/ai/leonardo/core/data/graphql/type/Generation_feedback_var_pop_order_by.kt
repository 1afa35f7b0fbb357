/*
 * Carries an optional id sort direction, which stays Absent unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_feedback_var_pop_order_by(
  val id: Optional<Order_by?> = Absent,
)
