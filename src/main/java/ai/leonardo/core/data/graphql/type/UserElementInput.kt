package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import em.f0_2

/**
 * Only focus has a default; userLoraId and weight must always be given.
 */
data class UserElementInput(
	val focus: Optional<LoraFocusType?> = f0_2.b,
	val userLoraId: Int,
	val weight: Double,
)
