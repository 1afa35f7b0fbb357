package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by min() on columns of table "generation_presets_used"
 */
data class Generation_presets_used_min_order_by(
    val createdAt: e0_2<Any> = c0_2,
    val generationId: e0_2<Any> = c0_2,
    val id: e0_2<Any> = c0_2,
    val originalPrompt: e0_2<Any> = c0_2,
    val presetId: e0_2<Any> = c0_2
)
