package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only fields they set.
 */
data class Generation_elements_insert_input(
  val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
  val generationId: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val lora: Optional<Loras_obj_rel_insert_input?> = Absent,
  val loraId: Optional<Int?> = Absent,
  val orderApplied: Optional<Int?> = Absent,
  val userLoraId: Optional<Int?> = Absent,
  val user_lora: Optional<User_loras_obj_rel_insert_input?> = Absent,
  val weightApplied: Optional<Double?> = Absent,
)
