/*
 * Describes a GraphQL input filter over aggregates of upscales, where each field holds a nested
 * condition of its own aggregate type. Apollo writes only the fields that are present into the
 * request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a caller sets only the aggregates it needs, for example just
 * count. Passing Optional.Present(null) instead sends an explicit null rather than leaving the
 * field out.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp(
  val avg: Optional<Generated_image_variation_upscales_aggregate_bool_exp_avg?> = Absent,
  val bool_and: Optional<Generated_image_variation_upscales_aggregate_bool_exp_bool_and?> =
      Absent,
  val bool_or: Optional<Generated_image_variation_upscales_aggregate_bool_exp_bool_or?> =
      Absent,
  val corr: Optional<Generated_image_variation_upscales_aggregate_bool_exp_corr?> =
      Absent,
  val count: Optional<Generated_image_variation_upscales_aggregate_bool_exp_count?> =
      Absent,
  val covar_samp: Optional<Generated_image_variation_upscales_aggregate_bool_exp_covar_samp?> =
      Absent,
  val max: Optional<Generated_image_variation_upscales_aggregate_bool_exp_max?> = Absent,
  val min: Optional<Generated_image_variation_upscales_aggregate_bool_exp_min?> = Absent,
  val stddev_samp: Optional<Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp?> =
      Absent,
  val sum: Optional<Generated_image_variation_upscales_aggregate_bool_exp_sum?> = Absent,
  val var_samp: Optional<Generated_image_variation_upscales_aggregate_bool_exp_var_samp?> =
      Absent,
)
