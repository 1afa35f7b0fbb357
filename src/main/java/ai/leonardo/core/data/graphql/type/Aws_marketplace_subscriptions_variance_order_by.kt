/*
 * Single optional id ordering field; default Absent keeps it out of requests.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_variance_order_by(
    val id: Optional<Order_by?> = Absent,
)
