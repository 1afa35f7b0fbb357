package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type for table "team_plan_history"
 *
 */
data class Team_plan_history_on_conflict(
  val constraint: Team_plan_history_constraint,
  val update_columns: Optional<List<Team_plan_history_update_column>> = Absent,
  val where: Optional<Team_plan_history_bool_exp?> = Absent,
)
