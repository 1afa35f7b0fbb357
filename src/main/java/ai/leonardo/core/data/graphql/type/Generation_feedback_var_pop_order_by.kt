/*
 * Carries an optional id sort direction, which stays Absent unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_var_pop_order_by(
  val id: Optional<order_by?> = Absent,
)
