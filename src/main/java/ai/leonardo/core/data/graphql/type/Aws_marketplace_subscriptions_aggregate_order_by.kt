/*
 * Describes how to order rows by aggregates of subscription records, with one optional property
 * per aggregate function, each holding the ordering for that function.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every property defaults to Absent, so it is left out of the request, while
 * Optional.Present(null) sends an explicit null, which the nullable inner types allow.
 */
data class Aws_marketplace_subscriptions_aggregate_order_by(
   val avg : Optional<Aws_marketplace_subscriptions_avg_order_by?> = Absent,
   val count : Optional<Order_by?> = Absent,
   val max : Optional<Aws_marketplace_subscriptions_max_order_by?> = Absent,
   val min : Optional<Aws_marketplace_subscriptions_min_order_by?> = Absent,
   val stddev : Optional<Aws_marketplace_subscriptions_stddev_order_by?> = Absent,
   val stddev_pop : Optional<Aws_marketplace_subscriptions_stddev_pop_order_by?> = Absent,
   val stddev_samp : Optional<Aws_marketplace_subscriptions_stddev_samp_order_by?> = Absent,
   val sum : Optional<Aws_marketplace_subscriptions_sum_order_by?> = Absent,
   val var_pop : Optional<Aws_marketplace_subscriptions_var_pop_order_by?> = Absent,
   val var_samp : Optional<Aws_marketplace_subscriptions_var_samp_order_by?> = Absent,
   val variance : Optional<Aws_marketplace_subscriptions_variance_order_by?> = Absent
)
