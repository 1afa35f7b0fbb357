/*
 * Aggregate filter input whose only condition, a count check, stays Absent unless the caller
 * supplies it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Teams_metadata_aggregate_bool_exp(
  val count: Optional<Teams_metadata_aggregate_bool_exp_count?> = Absent,
)
