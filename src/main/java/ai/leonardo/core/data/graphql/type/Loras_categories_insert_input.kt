package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * createdAt is typed Any?, so its value gets no compile-time type check.
 */
data class Loras_categories_insert_input(
    val categoryId: Optional<Int?> = Absent,
    val createdAt: Optional<Any?> = Absent,
    val lora: Optional<loras_obj_rel_insert_input?> = Absent,
    val loraId: Optional<Int?> = Absent,
    val lora_category: Optional<loras_category_obj_rel_insert_input?> = Absent
)
