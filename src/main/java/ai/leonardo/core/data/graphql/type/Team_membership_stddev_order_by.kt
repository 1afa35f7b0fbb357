package ai.leonardo.core.data.graphql.type

import apollo.Optional

/**
 * Only id and teamId are orderable here; both default to Absent.
 */
data class Team_membership_stddev_order_by(
	val id: Optional<Any?> = Optional.Absent,
	val teamId: Optional<Any?> = Optional.Absent
)
