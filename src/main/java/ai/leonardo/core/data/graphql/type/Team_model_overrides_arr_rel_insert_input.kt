/*
 * Carries rows for a nested array-relation insert of team model overrides.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data is required; on_conflict stays unsent unless given.
 */
data class Team_model_overrides_arr_rel_insert_input(
  val `data`: List<Team_model_overrides_insert_input>,
  val on_conflict: e0_2<Team_model_overrides_on_conflict?> = c0_2
)
