package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * id is the only field; its default of Absent differs from holding null.
 */
data class Aws_marketplace_subscriptions_avg_order_by(
   val id : Optional<order_by_?> = Absent
)
