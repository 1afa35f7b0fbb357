/*
 * Names the constraint a conflicting insert collides with; update_columns and where stay Absent
 * unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Loras_on_conflict(
  val constraint: Loras_constraint,
  val update_columns: e0_2<List<Loras_update_column>> = c0_2,
  val where: e0_2<Loras_bool_exp?> = c0_2,
)
