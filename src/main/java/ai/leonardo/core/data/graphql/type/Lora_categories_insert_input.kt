package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, which is distinct from a present null, so fields left unset stay
 * apart from explicit nulls.
 */
data class Lora_categories_insert_input(
  val categoryDescription: Optional<String?> = Absent,
  val categoryDisplayName: Optional<String?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val elementType: Optional<String?> = Absent,
  val id: Optional<Any?> = Absent,
  val loras_categories: Optional<Lora_categories_arr_rel_insert_input?> = Absent,
)
