package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set.
 */
data class Generation_feedback_insert_input(
  val createdAt: Optional<String?> = Absent,
  val feedbackType: Optional<String?> = Absent,
  val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
  val generationId: Optional<String?> = Absent,
  val generation_feedback_reasons: Optional<Generation_feedback_reasons_arr_rel_insert_input?> = Absent,
  val id: Optional<Double?> = Absent,
  val isPositive: Optional<Boolean?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
