package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * _and and _or take lists of this same type and _not takes one, so filters nest to any depth.
 */
data class Loras_categories_bool_exp(
    val _and: Optional<List<Loras_categories_bool_exp>?> = Absent,
    val _not: Optional<Loras_categories_bool_exp?> = Absent,
    val _or: Optional<List<Loras_categories_bool_exp>?> = Absent,
    val categoryId: Optional<Int_comparison_exp?> = Absent,
    val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
    val lora: Optional<loras_bool_exp?> = Absent,
    val loraId: Optional<Int_comparison_exp?> = Absent,
    val lora_category: Optional<loras_category_bool_exp?> = Absent
)
