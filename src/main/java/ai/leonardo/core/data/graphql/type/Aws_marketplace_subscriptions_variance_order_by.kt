package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Orders by variance of id; an Absent id is not sent.
 */
data class Aws_marketplace_subscriptions_variance_order_by(
    val id: Optional<*> = Absent,
)
