/*
 * Aggregate filter wrapper whose only field, count, is omitted when Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Follows_aggregate_bool_exp(
  val count: Optional<Follows_aggregate_bool_exp_count?> = Absent,
)
