package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Fields left unset stay Absent, which differs from passing null.
 */
data class Loras_stddev_pop_order_by(
	val id: Optional<Any?> = Absent,
	val sizeMB: Optional<Any?> = Absent,
	val sortOrder: Optional<Any?> = Absent,
	val tokenCost: Optional<Any?> = Absent,
	val weightDefault: Optional<Any?> = Absent,
	val weightMax: Optional<Any?> = Absent,
	val weightMin: Optional<Any?> = Absent
)
