/*
 * Wraps an optional count filter, left Absent unless a caller supplies one.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_notes_aggregate_bool_exp(
  val count: Optional<generation_notes_aggregate_bool_exp_count?> = Absent,
)
