package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must always be passed; on_conflict may be left at Absent.
 */
data class Team_plan_history_arr_rel_insert_input(
  val `data`: List<Team_plan_history_insert_input>,
  val on_conflict: Optional<Team_plan_history_on_conflict?> = Absent
)
