/*
 * Describes a filter on generation context images. Each field wraps either a comparison or a
 * nested filter on a related record in Apollo's Optional. Every field defaults to Absent, so a
 * caller sets only the conditions it needs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * _and, _or and _not hold more instances of this same type, so filters can nest to any depth.
 * Optional.present(null) is a different value from the Absent default.
 */
data class Generation_context_images_bool_exp(
  val _and: e0_2<List<Generation_context_images_bool_exp>?> = c0_2,
  val _not: e0_2<Generation_context_images_bool_exp?> = c0_2,
  val _or: e0_2<List<Generation_context_images_bool_exp>?> = c0_2,
  val attributes: e0_2<Jsonb_comparison_exp?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val endGeneratedImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val endImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val end_generated_image: e0_2<Generated_images_bool_exp?> = c0_2,
  val end_image: e0_2<Init_images_bool_exp?> = c0_2,
  val generated_image: e0_2<Generated_images_bool_exp?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationContextImageType: e0_2<CONTEXT_IMAGE_TYPE_comparison_exp?> = c0_2,
  val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val initGeneratedImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val initImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val initImageType: e0_2<INIT_IMAGE_TYPE_comparison_exp?> = c0_2,
  val init_image: e0_2<Init_images_bool_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
)
