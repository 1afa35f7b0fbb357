/*
 * Holds a required constraint plus update_columns and where, which both default to Absent when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_alriren_on_conflict(
  val constraint: Generation_alriren_constraint,
  val update_columns: Optional<List<Generation_alriren_update_column>> = Absent,
  val where: Optional<Generation_alriren_bool_exp?> = Absent
)
