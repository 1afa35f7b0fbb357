/*
 * Groups the bool_and, bool_or and count aggregate filters for teams; only fields set away from
 * Absent are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Teams_aggregate_bool_exp(
  val bool_and: Optional<Teams_aggregate_bool_exp_bool_and?> = Absent,
  val bool_or: Optional<Teams_aggregate_bool_exp_bool_or?> = Absent,
  val count: Optional<Teams_aggregate_bool_exp_count?> = Absent,
)
