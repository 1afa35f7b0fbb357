/*
 * Input object carrying an optional id ordering; omitted from requests when Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_var_pop_order_by(
    val id: Optional<Order_by?> = Absent,
)
