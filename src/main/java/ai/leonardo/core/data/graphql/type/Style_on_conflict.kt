/*
 * Holds the conflict rule for a style insert: a required constraint, plus optional update columns
 * and a where filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Style_on_conflict(
  val constraint: Style_constraint,
  val update_columns: Optional<List<Style_update_column>> = Absent,
  val `where`: Optional<Style_bool_exp?> = Absent
)
