/*
 * Holds one optional sort direction for id, with Absent as default.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_var_samp_order_by(
  val id: Optional<order_by?> = Absent,
)
