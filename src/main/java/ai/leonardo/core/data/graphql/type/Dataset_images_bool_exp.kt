package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Filter on dataset_images. _and, _or and _not hold further expressions of this same type, so
 * conditions can nest to any depth. Every field defaults to c0_2.
 */
data class Dataset_images_bool_exp(
  val _and: e0_2<List<Dataset_images_bool_exp>?> = c0_2,
  val _not: e0_2<Dataset_images_bool_exp?> = c0_2,
  val _or: e0_2<List<Dataset_images_bool_exp>?> = c0_2,
  val caption: e0_2<String_comparison_exp?> = c0_2,
  val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  val dataset: e0_2<Datasets_bool_exp?> = c0_2,
  val datasetId: e0_2<uuid_comparison_exp?> = c0_2,
  val generated_image: e0_2<Generated_images_bool_exp?> = c0_2,
  val id: e0_2<uuid_comparison_exp?> = c0_2,
  val moderation_result: e0_2<S3_UPLOAD_MODERATION_RESULT_comparison_exp?> = c0_2,
  val originalGenerationId: e0_2<uuid_comparison_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
  val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  val url: e0_2<String_comparison_exp?> = c0_2,
)
