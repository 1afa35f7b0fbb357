/*
 * Filters category links by comparing fields or nesting filters on the linked lora and
 * lora_category, combined through _and, _or and _not.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

data class Loras_categories_bool_exp(
    val _and: Optional<List<Loras_categories_bool_exp>?> = Absent,
    val _not: Optional<Loras_categories_bool_exp?> = Absent,
    val _or: Optional<List<Loras_categories_bool_exp>?> = Absent,
    val categoryId: Optional<Int_comparison_exp?> = Absent,
    val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
    val lora: Optional<Loras_bool_exp?> = Absent,
    val loraId: Optional<Int_comparison_exp?> = Absent,
    val lora_category: Optional<Lora_categories_bool_exp?> = Absent
)
