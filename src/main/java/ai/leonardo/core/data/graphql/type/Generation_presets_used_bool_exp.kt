package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Filter on generation_presets_used rows. _and, _or and _not nest further filters of this same
 * type, and any field left unset keeps the default c0_2.b.
 */
data class Generation_presets_used_bool_exp(
  val _and: e0_2<List<Generation_presets_used_bool_exp?>?> = c0_2.b,
  val _not: e0_2<Generation_presets_used_bool_exp?> = c0_2.b,
  val _or: e0_2<List<Generation_presets_used_bool_exp?>?> = c0_2.b,
  val createdAt: e0_2<timestamp_comparison_exp?> = c0_2.b,
  val generation: e0_2<generation_bool_exp?> = c0_2.b,
  val generationId: e0_2<uuid_comparison_exp?> = c0_2.b,
  val id: e0_2<uuid_comparison_exp?> = c0_2.b,
  val originalPrompt: e0_2<String_comparison_exp?> = c0_2.b,
  val preset: e0_2<Presets_bool_exp?> = c0_2.b,
  val presetId: e0_2<uuid_comparison_exp?> = c0_2.b,
)
