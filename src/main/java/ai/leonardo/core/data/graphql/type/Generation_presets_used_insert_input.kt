package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "generation_presets_used"
 */
data class Generation_presets_used_insert_input(
  val createdAt: e0_2<Any?> = c0_2.b,
  val generation: e0_2<generation_obj_rel_insert_input?> = c0_2.b,
  val generationId: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val originalPrompt: e0_2<String?> = c0_2.b,
  val preset: e0_2<Presets_obj_rel_insert_input?> = c0_2.b,
  val presetId: e0_2<Any?> = c0_2.b,
)
