/*
 * Holds the values for one feedback record to send as a GraphQL mutation input, built as an
 * immutable value with named arguments.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class Generated_image_feedback_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generatedImageId: Optional<String?> = Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val id: Optional<Double?> = Absent,
  val imageQuality: Optional<Double?> = Absent,
  val promptAdherence: Optional<Double?> = Absent,
  val rating: Optional<Double?> = Absent,
  val ratingType: Optional<String?> = Absent,
  val styleAdherence: Optional<Double?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
