package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Filter on dataset_images. _and, _or and _not hold further expressions of this same type, so
 * conditions can nest to any depth. Every field defaults to c0_2.b.
 */
data class Dataset_images_bool_exp(
  val _and: e0_2<List<Dataset_images_bool_exp?>?> = c0_2.b,
  val _not: e0_2<Dataset_images_bool_exp?> = c0_2.b,
  val _or: e0_2<List<Dataset_images_bool_exp?>?> = c0_2.b,
  val caption: e0_2<String_comparison_exp?> = c0_2.b,
  val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
  val dataset: e0_2<datasets_bool_exp?> = c0_2.b,
  val datasetId: e0_2<uuid_comparison_exp?> = c0_2.b,
  val generated_image: e0_2<generated_images_bool_exp?> = c0_2.b,
  val id: e0_2<uuid_comparison_exp?> = c0_2.b,
  val moderation_result: e0_2<moderation_result_bool_exp?> = c0_2.b,
  val originalGenerationId: e0_2<uuid_comparison_exp?> = c0_2.b,
  val teamId: e0_2<uuid_comparison_exp?> = c0_2.b,
  val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
  val url: e0_2<String_comparison_exp?> = c0_2.b,
)
