package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by max() on columns of table "generation_presets_used"
 */
data class Generation_presets_used_max_order_by(
  val createdAt: e0_2<order_by?> = c0_2.b,
  val generationId: e0_2<order_by?> = c0_2.b,
  val id: e0_2<order_by?> = c0_2.b,
  val originalPrompt: e0_2<order_by?> = c0_2.b,
  val presetId: e0_2<order_by?> = c0_2.b,
)
