package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * on conflict condition type for table "generation_presets_used"
 */
data class Generation_presets_used_on_conflict(
    val constraint: Generation_presets_used_constraint,
    val update_columns: e0_2<Any> = c0_2,
    val where: e0_2<Any> = c0_2
)
