/*
 * Wraps one optional count condition, which is left out of the input when it stays Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_membership_aggregate_bool_exp(
  val count: Optional<Team_membership_aggregate_bool_exp_count?> = Absent
)
