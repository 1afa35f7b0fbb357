package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All four fields default to Absent, so an instance sets only the chosen columns.
 */
data class Blocked_users_max_order_by(
        val blockedById: Optional<*> = Absent,
        val blockingDetails: Optional<*> = Absent,
        val blockingId: Optional<*> = Absent,
        val createdAt: Optional<*> = Absent
)
