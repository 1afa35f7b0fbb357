package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * constraint must always be given; update_columns and where fall back to c0_2 when omitted.
 */
data class Preset_on_conflict(
  val constraint: Preset_constraint,
  val update_columns: e0_2<List<Preset_update_column>> = c0_2,
  val `where`: e0_2<Preset_bool_exp?> = c0_2,
)
