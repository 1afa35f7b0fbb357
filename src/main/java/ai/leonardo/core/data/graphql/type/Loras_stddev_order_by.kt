package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Each field defaults to Absent, which is distinct from an explicit null.
 */
data class Loras_stddev_order_by(
	val id: Optional<Any?> = Absent,
	val sizeMB: Optional<Any?> = Absent,
	val sortOrder: Optional<Any?> = Absent,
	val tokenCost: Optional<Any?> = Absent,
	val weightDefault: Optional<Any?> = Absent,
	val weightMax: Optional<Any?> = Absent,
	val weightMin: Optional<Any?> = Absent
)
