package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Every filter field defaults to Absent, so a caller sets only the fields it wants to filter on.
 */
data class Generated_image_feedback_bool_exp(
  val _and: Optional<*> = Absent,
  val _not: Optional<*> = Absent,
  val _or: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val generatedImageId: Optional<*> = Absent,
  val generated_image: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val imageQuality: Optional<*> = Absent,
  val promptAdherence: Optional<*> = Absent,
  val rating: Optional<*> = Absent,
  val ratingType: Optional<*> = Absent,
  val styleAdherence: Optional<*> = Absent,
  val updatedAt: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userId: Optional<*> = Absent,
)
