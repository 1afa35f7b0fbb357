package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so an instance built with no arguments sets no condition.
 * Callers set only the fields they filter on.
 */
data class Blocked_users_bool_exp(
        val _and: Optional<*> = Absent,
        val _not: Optional<*> = Absent,
        val _or: Optional<*> = Absent,
        val blockedById: Optional<*> = Absent,
        val blockingDetails: Optional<*> = Absent,
        val blockingId: Optional<*> = Absent,
        val createdAt: Optional<*> = Absent,
        val user: Optional<*> = Absent,
        val userByBlockingid: Optional<*> = Absent
)
