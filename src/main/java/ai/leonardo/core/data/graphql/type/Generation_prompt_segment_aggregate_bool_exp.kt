/*
 * Wraps a single optional count condition, which defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_prompt_segment_aggregate_bool_exp(
    val count: Optional<*> = Absent,
)
