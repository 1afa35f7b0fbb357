package ai.leonardo.core.data.graphql.type

import em.f0_2
import em.h0_2

/**
 * Only focus has a default; userLoraId and weight must always be given.
 */
data class UserElementInput(
	val focus: h0_2 = f0_2.b,
	val userLoraId: Int,
	val weight: Double,
)
