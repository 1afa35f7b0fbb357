/*
 * Picks a sort direction for each blocked-user column, and columns left Absent are omitted from
 * the ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Blocked_users_max_order_by(
        val blockedById: Optional<Order_by?> = Absent,
        val blockingDetails: Optional<Order_by?> = Absent,
        val blockingId: Optional<Order_by?> = Absent,
        val createdAt: Optional<Order_by?> = Absent
)
