package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by min() on columns of table "generation_presets_used"
 */
data class Generation_presets_used_min_order_by(
    val createdAt: e0_2<Order_by?> = c0_2,
    val generationId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val originalPrompt: e0_2<Order_by?> = c0_2,
    val presetId: e0_2<Order_by?> = c0_2
)
