package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers give only the columns they set; the nullable type
 * arguments also let a field carry an explicit null.
 */
data class Generated_image_feedback_insert_input(
  val createdAt: Optional<Any?> = Absent,
  val generatedImageId: Optional<Any?> = Absent,
  val generated_image: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val imageQuality: Optional<java.math.BigDecimal?> = Absent,
  val promptAdherence: Optional<java.math.BigDecimal?> = Absent,
  val rating: Optional<Int?> = Absent,
  val ratingType: Optional<String?> = Absent,
  val styleAdherence: Optional<java.math.BigDecimal?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val user: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent,
)
