/*
 * Insert input for an array relation: a required list of team rows, with an optional on_conflict
 * rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Teams_arr_rel_insert_input(
  val `data`: List<Teams_insert_input>,
  val on_conflict: Optional<Teams_on_conflict?> = Absent,
)
