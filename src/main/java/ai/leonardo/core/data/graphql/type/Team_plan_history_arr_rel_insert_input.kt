/*
 * Input object for a nested insert of team plan history rows.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data is required; on_conflict is left out unless set.
 */
data class Team_plan_history_arr_rel_insert_input(
  val `data`: List<Team_plan_history_insert_input>,
  val on_conflict: e0_2<Team_plan_history_on_conflict?> = c0_2
)
