/*
 * Input object with one optional id ordering; Absent leaves the field unsent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_sum_order_by(
    val id: Optional<Order_by?> = Absent,
)
