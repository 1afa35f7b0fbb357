/*
 * Holds one optional count condition, which is Absent unless it is supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Aws_marketplace_subscriptions_aggregate_bool_exp(
    val count: Optional<Aws_marketplace_subscriptions_aggregate_bool_exp_count?> = Absent,
)
