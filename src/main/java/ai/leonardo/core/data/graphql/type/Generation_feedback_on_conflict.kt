/*
 * Holds the conflict rule for a generation feedback write: a required constraint, with update
 * columns and filter left out unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_feedback_on_conflict(
  val constraint: Generation_feedback_constraint,
  val update_columns: Optional<List<Generation_feedback_update_column>> = Absent,
  val where: Optional<Generation_feedback_bool_exp?> = Absent
)
