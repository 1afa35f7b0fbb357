/*
 * Holds one optional count condition for filtering team plan history by aggregates.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Count defaults to Absent, so it is omitted unless set.
 */
data class Team_plan_history_aggregate_bool_exp(
  val count: Optional<Team_plan_history_aggregate_bool_exp_count?> = Absent,
)
