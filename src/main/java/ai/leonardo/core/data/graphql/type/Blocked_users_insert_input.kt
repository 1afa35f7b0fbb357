package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so a caller passes only the columns it supplies.
 */
data class Blocked_users_insert_input(
        val blockedById: Optional<*> = Absent,
        val blockingDetails: Optional<*> = Absent,
        val blockingId: Optional<*> = Absent,
        val createdAt: Optional<*> = Absent,
        val user: Optional<*> = Absent,
        val userByBlockingid: Optional<*> = Absent
)
