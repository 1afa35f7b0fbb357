/*
 * Wraps a preset insert with an optional on_conflict rule, which stays Absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Preset_obj_rel_insert_input(
  val data: Preset_insert_input,
  val on_conflict: Optional<Preset_on_conflict?> = Absent,
)
