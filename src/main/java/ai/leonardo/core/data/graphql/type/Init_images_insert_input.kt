/*
 * Holds the values for one init-image insert input, with every field wrapped in Apollo's Optional
 * and defaulting to Absent, so callers set only what they supply.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out of the serialized input, while Optional.Present(null) sends an
 * explicit null; the nullable type inside Optional is what keeps these cases apart.
 */
data class Init_images_insert_input(
  val createdAt: Optional<String?> = Absent,
  val ephemeral: Optional<Boolean?> = Absent,
  val generation_context_images: Optional<Generation_context_images_arr_rel_insert_input?> = Absent,
  val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Absent,
  val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
  val hidden: Optional<Boolean?> = Absent,
  val id: Optional<String?> = Absent,
  val image_height: Optional<Int?> = Absent,
  val image_prompts_on_generations: Optional<Image_prompts_on_generations_arr_rel_insert_input?> = Absent,
  val image_width: Optional<Int?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val url: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
