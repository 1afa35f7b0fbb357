/*
 * Wraps report rows for a nested array insert; on_conflict is optional, while data must always be
 * supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Reports_arr_rel_insert_input(
  val data: List<Reports_insert_input>,
  val on_conflict: Optional<Reports_on_conflict?> = Absent,
)
