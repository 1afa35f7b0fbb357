/*
 * Describes a filter over image feedback records as a tree. _and, _or and _not nest further
 * filters of this same type, while each other field holds a condition on one column or on a linked
 * image or user record.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so it is left out of the sent input; Present(null) is a
 * distinct, explicit null.
 */
data class Generated_image_feedback_bool_exp(
  val _and: Optional<List<Generated_image_feedback_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_feedback_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_feedback_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val imageQuality: Optional<Float_comparison_exp?> = Absent,
  val promptAdherence: Optional<Float_comparison_exp?> = Absent,
  val rating: Optional<Float_comparison_exp?> = Absent,
  val ratingType: Optional<String_comparison_exp?> = Absent,
  val styleAdherence: Optional<Float_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
