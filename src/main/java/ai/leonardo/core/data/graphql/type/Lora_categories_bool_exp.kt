package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * Filter on lora_categories rows; every field is optional and absent by default.
 */
data class Lora_categories_bool_exp(
  val _and: Optional<List<Lora_categories_bool_exp>?> = Absent,
  val _not: Optional<Lora_categories_bool_exp?> = Absent,
  val _or: Optional<List<Lora_categories_bool_exp>?> = Absent,
  val categoryDescription: Optional<String_comparison_exp?> = Absent,
  val categoryDisplayName: Optional<String_comparison_exp?> = Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
  val elementType: Optional<ELEMENT_TYPE_comparison_exp?> = Absent,
  val id: Optional<Int_comparison_exp?> = Absent,
  val loras_categories: Optional<Loras_categories_bool_exp?> = Absent,
  val loras_categories_aggregate: Optional<Loras_categories_aggregate_bool_exp?> = Absent,
)
