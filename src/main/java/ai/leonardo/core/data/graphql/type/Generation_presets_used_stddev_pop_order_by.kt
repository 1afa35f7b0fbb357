package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by stddev_pop() on columns of table "generation_presets_used"
 */
data class Generation_presets_used_stddev_pop_order_by(
    val id: e0_2<Any> = c0_2,
    val presetId: e0_2<Any> = c0_2
)
