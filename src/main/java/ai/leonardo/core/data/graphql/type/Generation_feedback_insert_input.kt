/*
 * Holds one generation feedback row as GraphQL insert input, with every field defaulting to
 * Absent, which leaves it out of the input, while Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_feedback_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val feedbackType: e0_2<String?> = c0_2,
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
  val generationId: e0_2<String?> = c0_2,
  val generation_feedback_reasons: e0_2<Generation_feedback_reasons_arr_rel_insert_input?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val isPositive: e0_2<Boolean?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
)
