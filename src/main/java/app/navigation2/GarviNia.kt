package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Decoding goes through the generated serializer, which fails when generationId is absent.
 */
@Serializable
data class GarviNia(
	val generationId: String,
) : NavDestination {
	companion object
}
