/*
 * Wraps an optional count condition; when count stays Absent, no count condition is sent at all.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_style_aggregate_bool_exp(
  val count: Optional<Generation_style_aggregate_bool_exp_count?> = Absent
)
