/*
 * Wraps an optional count filter, left Absent unless a caller supplies one.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_notes_aggregate_bool_exp(
  val count: Optional<Generation_notes_aggregate_bool_exp_count?> = Absent,
)
