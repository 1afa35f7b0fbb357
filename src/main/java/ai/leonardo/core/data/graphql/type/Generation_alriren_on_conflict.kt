/*
 * Holds a required constraint plus update_columns and where, which both default to c0_2 when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_alriren_on_conflict(
  val constraint: Generation_alriren_constraint,
  val update_columns: e0_2<List<Generation_alriren_update_column>> = c0_2,
  val where: e0_2<Generation_alriren_bool_exp?> = c0_2
)
