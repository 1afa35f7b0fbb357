package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Its only field defaults to Absent, so a bare instance carries no count condition.
 */
data class Generation_presets_used_aggregate_bool_exp(
    val count: Optional<Generation_presets_used_aggregate_bool_exp_count> = Absent
)
