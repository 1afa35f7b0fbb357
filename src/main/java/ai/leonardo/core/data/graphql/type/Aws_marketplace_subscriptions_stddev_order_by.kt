/*
 * Holds a single optional Order_by for id, absent unless a caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Aws_marketplace_subscriptions_stddev_order_by(
  val id: e0_2<Order_by?> = c0_2,
)
