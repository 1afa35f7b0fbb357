package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on conflict condition type for table "team_plan_history"
 *
 */
data class Team_plan_history_on_conflict(
  val constraint: Team_plan_history_constraint,
  val update_columns: e0_2<List<Team_plan_history_update_column>> = c0_2,
  val where: e0_2<Team_plan_history_bool_exp?> = c0_2,
)
