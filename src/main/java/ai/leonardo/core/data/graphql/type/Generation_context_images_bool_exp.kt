package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so a caller names only the fields it needs. Each e0_2 is
 * star-projected, so a wrapper of any Input type fits every field.
 */
data class Generation_context_images_bool_exp(
  val _and: e0_2<* /* Input */> = c0_2,
  val _not: e0_2<* /* Input */> = c0_2,
  val _or: e0_2<* /* Input */> = c0_2,
  val attributes: e0_2<* /* Input */> = c0_2,
  val createdAt: e0_2<* /* Input */> = c0_2,
  val endGeneratedImageId: e0_2<* /* Input */> = c0_2,
  val endImageId: e0_2<* /* Input */> = c0_2,
  val end_generated_image: e0_2<* /* Input */> = c0_2,
  val end_image: e0_2<* /* Input */> = c0_2,
  val generated_image: e0_2<* /* Input */> = c0_2,
  val generation: e0_2<* /* Input */> = c0_2,
  val generationContextImageType: e0_2<* /* Input */> = c0_2,
  val generationId: e0_2<* /* Input */> = c0_2,
  val id: e0_2<* /* Input */> = c0_2,
  val initGeneratedImageId: e0_2<* /* Input */> = c0_2,
  val initImageId: e0_2<* /* Input */> = c0_2,
  val initImageType: e0_2<* /* Input */> = c0_2,
  val init_image: e0_2<* /* Input */> = c0_2,
  val updatedAt: e0_2<* /* Input */> = c0_2,
)
