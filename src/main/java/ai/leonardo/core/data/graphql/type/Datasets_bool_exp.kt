/*
 * Describes a recursive filter over datasets. Each field either stays Optional.Absent and is left
 * out of the serialized value, or holds a comparison or nested filter for that column or relation.
 * The _and, _or and _not fields nest further Datasets_bool_exp values, so filters compose into
 * trees of any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * Optional.Present(null) is not the same as the Absent default: it sends an explicit null for the
 * field instead of omitting it.
 */
data class Datasets_bool_exp(
  val _and: Optional<List<Datasets_bool_exp>?> = Optional.Absent,
  val _not: Optional<Datasets_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Datasets_bool_exp>?> = Optional.Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Optional.Absent,
  val custom_models: Optional<Custom_models_bool_exp?> = Optional.Absent,
  val custom_models_aggregate: Optional<Custom_models_aggregate_bool_exp?> = Optional.Absent,
  val dataset_images: Optional<Dataset_images_bool_exp?> = Optional.Absent,
  val dataset_images_aggregate: Optional<Dataset_images_aggregate_bool_exp?> =
      Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val updatedAt: Optional<timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<Uuid_comparison_exp?> = Optional.Absent,
)
