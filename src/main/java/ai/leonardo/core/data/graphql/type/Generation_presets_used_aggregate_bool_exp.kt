/*
 * Holds an optional aggregate count condition, and the default Absent leaves it out of the sent
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_presets_used_aggregate_bool_exp(
    val count: Optional<Generation_presets_used_aggregate_bool_exp_count?> = Absent
)
