/*
 * Input object that orders results by aggregates over texture generations. The count field takes
 * an Order_by directly, while every other field takes a per-aggregate object that names the
 * columns to sort by.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so an unset field is left out of the sent input. Wrapping null
 * in Optional.Present sends an explicit null instead, which the nullable type parameter permits.
 */
data class Model_asset_texture_generations_aggregate_order_by(
    val avg : Optional<Model_asset_texture_generations_avg_order_by?> = Absent,
    val count : Optional<Order_by?> = Absent,
    val max : Optional<Model_asset_texture_generations_max_order_by?> = Absent,
    val min : Optional<Model_asset_texture_generations_min_order_by?> = Absent,
    val stddev : Optional<Model_asset_texture_generations_stddev_order_by?> = Absent,
    val stddev_pop : Optional<Model_asset_texture_generations_stddev_pop_order_by?> = Absent,
    val stddev_samp : Optional<Model_asset_texture_generations_stddev_samp_order_by?> = Absent,
    val sum : Optional<Model_asset_texture_generations_sum_order_by?> = Absent,
    val var_pop : Optional<Model_asset_texture_generations_var_pop_order_by?> = Absent,
    val var_samp : Optional<Model_asset_texture_generations_var_samp_order_by?> = Absent,
    val variance : Optional<Model_asset_texture_generations_variance_order_by?> = Absent
)
