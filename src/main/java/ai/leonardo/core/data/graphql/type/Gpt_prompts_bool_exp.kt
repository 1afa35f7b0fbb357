/*
 * Describes a filter over gpt prompt records: each property is an optional condition on one field
 * or related record, and _and, _or and _not nest more instances of this type to form boolean
 * trees.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each property defaults to Absent, so it is left out of the filter; Optional.present(null)
 * instead sends an explicit null, which is why each type is nullable inside Optional.
 */
data class Gpt_prompts_bool_exp(
  val _and: Optional<List<Gpt_prompts_bool_exp>?> = Absent,
  val _not: Optional<Gpt_prompts_bool_exp?> = Absent,
  val _or: Optional<List<Gpt_prompts_bool_exp>?> = Absent,
  val amount: Optional<Int_comparison_exp?> = Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Absent,
  val api_key: Optional<Api_keys_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val input: Optional<String_comparison_exp?> = Absent,
  val output: Optional<String_array_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Absent,
  val type: Optional<Gpt_prompt_type_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent
)
