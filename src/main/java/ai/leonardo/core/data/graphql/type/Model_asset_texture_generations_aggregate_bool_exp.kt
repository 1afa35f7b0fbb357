package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All three fields default to Absent; set only the aggregates being filtered.
 */
data class Model_asset_texture_generations_aggregate_bool_exp(
    val bool_and: Optional<Any?> = Absent,
    val bool_or: Optional<Any?> = Absent,
    val count: Optional<Any?> = Absent
)
