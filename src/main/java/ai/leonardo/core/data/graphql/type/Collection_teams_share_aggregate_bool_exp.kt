/*
 * Aggregate filter wrapper whose only field holds an optional count condition, which stays Absent
 * unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Collection_teams_share_aggregate_bool_exp(
  val count: Optional<Collection_teams_share_aggregate_bool_exp_count?> = Optional.Absent,
)
