package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the conditions they set.
 */
data class Generation_elements_bool_exp(
  val _and: Optional<List<Generation_elements_bool_exp>?> = Absent,
  val _not: Optional<Generation_elements_bool_exp?> = Absent,
  val _or: Optional<List<Generation_elements_bool_exp>?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val lora: Optional<Loras_bool_exp?> = Absent,
  val loraId: Optional<Int_comparison_exp?> = Absent,
  val orderApplied: Optional<Int_comparison_exp?> = Absent,
  val userLoraId: Optional<Int_comparison_exp?> = Absent,
  val user_lora: Optional<User_loras_bool_exp?> = Absent,
  val weightApplied: Optional<Numeric_comparison_exp?> = Absent,
)
