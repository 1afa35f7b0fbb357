package ai.leonardo.core.data.graphql.type

import apollo.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the columns they order by.
 */
data class Team_membership_max_order_by(
	val addedByUser: Optional<Any?> = Optional.Absent,
	val createdAt: Optional<Any?> = Optional.Absent,
	val id: Optional<Any?> = Optional.Absent,
	val modifiedAt: Optional<Any?> = Optional.Absent,
	val role: Optional<Any?> = Optional.Absent,
	val teamId: Optional<Any?> = Optional.Absent,
	val userEmail: Optional<Any?> = Optional.Absent,
	val userId: Optional<Any?> = Optional.Absent
)
