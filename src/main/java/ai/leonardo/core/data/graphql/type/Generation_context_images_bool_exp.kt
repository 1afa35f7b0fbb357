package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the fields it needs. Each Optional is
 * star-projected, so a wrapper of any Input type fits every field.
 */
data class Generation_context_images_bool_exp(
  val _and: Optional<List<Generation_context_images_bool_exp>?> = Absent,
  val _not: Optional<Generation_context_images_bool_exp?> = Absent,
  val _or: Optional<List<Generation_context_images_bool_exp>?> = Absent,
  val attributes: Optional<Jsonb_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val endGeneratedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val endImageId: Optional<Uuid_comparison_exp?> = Absent,
  val end_generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val end_image: Optional<Init_images_bool_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationContextImageType: Optional<CONTEXT_IMAGE_TYPE_comparison_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val initGeneratedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val initImageId: Optional<Uuid_comparison_exp?> = Absent,
  val initImageType: Optional<INIT_IMAGE_TYPE_comparison_exp?> = Absent,
  val init_image: Optional<Init_images_bool_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
)
