/*
 * Orders rows of generic image variations by an aggregate of their columns, as a GraphQL input
 * object with eleven optional fields, each naming one aggregate. The count field takes an Order_by
 * directly, while each other field holds a nested per-column ordering type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a field reaches the query only when it is set to
 * Optional.Present. Present(null) sends an explicit null, whereas Absent leaves the field out.
 */
data class Generated_image_variation_generic_aggregate_order_by(
    val avg: Optional<Generated_image_variation_generic_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Generated_image_variation_generic_max_order_by?> = Absent,
    val min: Optional<Generated_image_variation_generic_min_order_by?> = Absent,
    val stddev: Optional<Generated_image_variation_generic_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Generated_image_variation_generic_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Generated_image_variation_generic_stddev_samp_order_by?> = Absent,
    val sum: Optional<Generated_image_variation_generic_sum_order_by?> = Absent,
    val var_pop: Optional<Generated_image_variation_generic_var_pop_order_by?> = Absent,
    val var_samp: Optional<Generated_image_variation_generic_var_samp_order_by?> = Absent,
    val variance: Optional<Generated_image_variation_generic_variance_order_by?> = Absent
)
