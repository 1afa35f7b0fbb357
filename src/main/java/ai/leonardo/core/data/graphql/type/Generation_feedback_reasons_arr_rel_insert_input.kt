/*
 * Pairs the required rows to insert with an optional on_conflict rule, which stays Absent and
 * unsent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_feedback_reasons_arr_rel_insert_input(
  val data: List<Generation_feedback_reasons_insert_input>,
  val on_conflict: Optional<Generation_feedback_reasons_on_conflict?> = Absent
)
