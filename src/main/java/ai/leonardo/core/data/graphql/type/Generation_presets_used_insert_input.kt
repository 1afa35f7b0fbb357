package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "generation_presets_used"
 */
data class Generation_presets_used_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
  val generationId: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val originalPrompt: e0_2<String?> = c0_2,
  val preset: e0_2<Preset_obj_rel_insert_input?> = c0_2,
  val presetId: e0_2<Double?> = c0_2,
)
