package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * constraint must always be given; update_columns and where fall back to Absent when omitted.
 */
data class Preset_on_conflict(
  val constraint: Preset_constraint,
  val update_columns: Optional<List<Preset_update_column>> = Absent,
  val `where`: Optional<Preset_bool_exp?> = Absent,
)
