package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "generation_presets_used"
 */
data class Generation_presets_used_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
  val generationId: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val originalPrompt: Optional<String?> = Absent,
  val preset: Optional<Preset_obj_rel_insert_input?> = Absent,
  val presetId: Optional<Double?> = Absent,
)
