package ai.leonardo.core.data.graphql.type

import apollo.Optional

/**
 * Each column stays Optional.Absent unless set, so only the chosen columns take part in ordering.
 */
data class Team_membership_min_order_by(
	val addedByUser: Optional<Any?> = Optional.Absent,
	val createdAt: Optional<Any?> = Optional.Absent,
	val id: Optional<Any?> = Optional.Absent,
	val modifiedAt: Optional<Any?> = Optional.Absent,
	val role: Optional<Any?> = Optional.Absent,
	val teamId: Optional<Any?> = Optional.Absent,
	val userEmail: Optional<Any?> = Optional.Absent,
	val userId: Optional<Any?> = Optional.Absent
)
