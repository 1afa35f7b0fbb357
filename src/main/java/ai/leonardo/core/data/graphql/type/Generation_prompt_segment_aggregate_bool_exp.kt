/*
 * Wraps a single optional count condition, which defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_prompt_segment_aggregate_bool_exp(
    val count: Optional<Generation_prompt_segment_aggregate_bool_exp_count?> = Absent,
)
