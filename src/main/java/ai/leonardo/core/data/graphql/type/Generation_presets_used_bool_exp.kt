package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Filter on generation_presets_used rows. _and, _or and _not nest further filters of this same
 * type, and any field left unset keeps the default Absent.
 */
data class Generation_presets_used_bool_exp(
  val _and: Optional<List<Generation_presets_used_bool_exp>?> = Absent,
  val _not: Optional<Generation_presets_used_bool_exp?> = Absent,
  val _or: Optional<List<Generation_presets_used_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val originalPrompt: Optional<String_comparison_exp?> = Absent,
  val preset: Optional<Preset_bool_exp?> = Absent,
  val presetId: Optional<Bigint_comparison_exp?> = Absent,
)
