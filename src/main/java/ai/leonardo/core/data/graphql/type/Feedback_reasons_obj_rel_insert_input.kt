/*
 * Wraps a required feedback reason row for nested object insertion, with an optional on_conflict
 * rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Feedback_reasons_obj_rel_insert_input(
  val `data`: Feedback_reasons_insert_input,
  val on_conflict: Optional<Feedback_reasons_on_conflict?> = Absent,
)
