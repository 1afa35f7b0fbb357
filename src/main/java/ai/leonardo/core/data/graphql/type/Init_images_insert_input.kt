package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers name only the fields they set; Optional<*> leaves the
 * wrapped value's type unchecked by this class.
 */
data class Init_images_insert_input(
  val createdAt: Optional<*> = Absent,
  val ephemeral: Optional<*> = Absent,
  val generation_context_images: Optional<*> = Absent,
  val generation_controlnets: Optional<*> = Absent,
  val generations: Optional<*> = Absent,
  val hidden: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val image_height: Optional<*> = Absent,
  val image_prompts_on_generations: Optional<*> = Absent,
  val image_width: Optional<*> = Absent,
  val team: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val updatedAt: Optional<*> = Absent,
  val url: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userId: Optional<*> = Absent,
)
