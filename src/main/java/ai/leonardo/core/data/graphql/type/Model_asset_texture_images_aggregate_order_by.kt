/*
 * Chooses how results are ordered by aggregates over texture images: a plain count direction or
 * orderings by average, extremes, spread, sum and variance. Each field is set independently.
 * Fields left Absent are dropped from the serialized input, while Optional.present(null) sends an
 * explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Only count takes an Order_by directly, under the lower-case alias order_by; every other field
 * nests its own per-statistic ordering type.
 */
data class Model_asset_texture_images_aggregate_order_by(
  val avg: Optional<Model_asset_texture_images_avg_order_by?> = Absent,
  val count: Optional<order_by?> = Absent,
  val max: Optional<Model_asset_texture_images_max_order_by?> = Absent,
  val min: Optional<Model_asset_texture_images_min_order_by?> = Absent,
  val stddev: Optional<Model_asset_texture_images_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Model_asset_texture_images_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Model_asset_texture_images_stddev_samp_order_by?> = Absent,
  val sum: Optional<Model_asset_texture_images_sum_order_by?> = Absent,
  val var_pop: Optional<Model_asset_texture_images_var_pop_order_by?> = Absent,
  val var_samp: Optional<Model_asset_texture_images_var_samp_order_by?> = Absent,
  val variance: Optional<Model_asset_texture_images_variance_order_by?> = Absent,
)
