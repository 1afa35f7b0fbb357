package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Filter on generation_presets_used rows. _and, _or and _not nest further filters of this same
 * type, and any field left unset keeps the default c0_2.
 */
data class Generation_presets_used_bool_exp(
  val _and: e0_2<List<Generation_presets_used_bool_exp>?> = c0_2,
  val _not: e0_2<Generation_presets_used_bool_exp?> = c0_2,
  val _or: e0_2<List<Generation_presets_used_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationId: e0_2<uuid_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val originalPrompt: e0_2<String_comparison_exp?> = c0_2,
  val preset: e0_2<Preset_bool_exp?> = c0_2,
  val presetId: e0_2<Bigint_comparison_exp?> = c0_2,
)
