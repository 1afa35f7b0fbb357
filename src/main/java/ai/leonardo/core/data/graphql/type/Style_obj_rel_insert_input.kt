/*
 * Wraps one required style insert with an optional on_conflict rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Style_obj_rel_insert_input(
  val data: Style_insert_input,
  val on_conflict: Optional<Style_on_conflict?> = Absent
)
