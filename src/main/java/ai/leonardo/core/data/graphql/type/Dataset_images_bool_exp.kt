package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Filter on dataset_images. _and, _or and _not hold further expressions of this same type, so
 * conditions can nest to any depth. Every field defaults to Absent.
 */
data class Dataset_images_bool_exp(
  val _and: Optional<List<Dataset_images_bool_exp>?> = Absent,
  val _not: Optional<Dataset_images_bool_exp?> = Absent,
  val _or: Optional<List<Dataset_images_bool_exp>?> = Absent,
  val caption: Optional<String_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val dataset: Optional<Datasets_bool_exp?> = Absent,
  val datasetId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val moderation_result: Optional<S3_UPLOAD_MODERATION_RESULT_comparison_exp?> = Absent,
  val originalGenerationId: Optional<Uuid_comparison_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
)
