/*
 * Describes how to order model assets by aggregate values, with one optional slot for each
 * aggregate function.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every slot defaults to Absent, so it is left out of the input unless set. The nullable inner
 * type lets a caller send an explicit null, which is distinct from omitting the slot.
 */
data class Model_assets_aggregate_order_by(
  val avg: Optional<Model_assets_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Model_assets_max_order_by?> = Absent,
  val min: Optional<Model_assets_min_order_by?> = Absent,
  val stddev: Optional<Model_assets_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Model_assets_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Model_assets_stddev_samp_order_by?> = Absent,
  val sum: Optional<Model_assets_sum_order_by?> = Absent,
  val var_pop: Optional<Model_assets_var_pop_order_by?> = Absent,
  val var_samp: Optional<Model_assets_var_samp_order_by?> = Absent,
  val variance: Optional<Model_assets_variance_order_by?> = Absent,
)
