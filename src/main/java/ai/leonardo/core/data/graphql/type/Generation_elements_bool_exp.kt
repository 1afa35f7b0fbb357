package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the conditions they set.
 */
data class Generation_elements_bool_exp(
  val _and: e0_2<List<Generation_elements_bool_exp>?> = c0_2,
  val _not: e0_2<Generation_elements_bool_exp?> = c0_2,
  val _or: e0_2<List<Generation_elements_bool_exp>?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val lora: e0_2<Loras_bool_exp?> = c0_2,
  val loraId: e0_2<Int_comparison_exp?> = c0_2,
  val orderApplied: e0_2<Int_comparison_exp?> = c0_2,
  val userLoraId: e0_2<Int_comparison_exp?> = c0_2,
  val user_lora: e0_2<User_loras_bool_exp?> = c0_2,
  val weightApplied: e0_2<Numeric_comparison_exp?> = c0_2,
)
