/*
 * Orders subscription aggregates by the average of id; id is omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_avg_order_by(
   val id : Optional<Order_by?> = Absent
)
