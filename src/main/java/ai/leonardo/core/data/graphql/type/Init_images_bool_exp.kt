package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so an instance built without arguments carries no values, and
 * only the fields passed explicitly become set. Typing them as Any leaves the value shapes
 * unchecked here.
 */
data class Init_images_bool_exp(
  val _and: Optional<Any> = Absent,
  val _not: Optional<Any> = Absent,
  val _or: Optional<Any> = Absent,
  val createdAt: Optional<Any> = Absent,
  val ephemeral: Optional<Any> = Absent,
  val generation_context_images: Optional<Any> = Absent,
  val generation_context_images_aggregate: Optional<Any> = Absent,
  val generation_controlnets: Optional<Any> = Absent,
  val generation_controlnets_aggregate: Optional<Any> = Absent,
  val generations: Optional<Any> = Absent,
  val generations_aggregate: Optional<Any> = Absent,
  val hidden: Optional<Any> = Absent,
  val id: Optional<Any> = Absent,
  val image_height: Optional<Any> = Absent,
  val image_prompts_on_generations: Optional<Any> = Absent,
  val image_prompts_on_generations_aggregate: Optional<Any> = Absent,
  val image_width: Optional<Any> = Absent,
  val team: Optional<Any> = Absent,
  val teamId: Optional<Any> = Absent,
  val updatedAt: Optional<Any> = Absent,
  val url: Optional<Any> = Absent,
  val user: Optional<Any> = Absent,
  val userId: Optional<Any> = Absent,
)
