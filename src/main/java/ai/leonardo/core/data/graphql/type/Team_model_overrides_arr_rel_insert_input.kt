package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only `data` must be given; on_conflict falls back to Absent when omitted.
 */
data class Team_model_overrides_arr_rel_insert_input(
  val `data`: List<Team_model_overrides_insert_input>,
  val on_conflict: Optional<Team_model_overrides_on_conflict?> = Absent
)
