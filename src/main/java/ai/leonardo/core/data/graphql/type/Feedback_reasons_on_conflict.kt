/*
 * Input object pairing a required constraint with an optional column list and optional filter,
 * each omitted when Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Feedback_reasons_on_conflict(
  val constraint: Feedback_reasons_constraint,
  val update_columns: Optional<List<Feedback_reasons_update_column>> = Absent,
  val `where`: Optional<Feedback_reasons_bool_exp?> = Absent,
)
