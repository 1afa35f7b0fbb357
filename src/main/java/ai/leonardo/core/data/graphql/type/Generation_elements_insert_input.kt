package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only fields they set.
 */
data class Generation_elements_insert_input(
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
  val generationId: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val lora: e0_2<Loras_obj_rel_insert_input?> = c0_2,
  val loraId: e0_2<Int?> = c0_2,
  val orderApplied: e0_2<Int?> = c0_2,
  val userLoraId: e0_2<Int?> = c0_2,
  val user_lora: e0_2<User_loras_obj_rel_insert_input?> = c0_2,
  val weightApplied: e0_2<Double?> = c0_2,
)
