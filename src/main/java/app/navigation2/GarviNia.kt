package app.navigation2

import kotlinx.serialization.Serializable

/**
 * Decoding goes through GarviNiaSerializer, which fails when generationId is absent.
 */
@Serializable(with = GarviNiaSerializer::class)
data class GarviNia(
	val generationId: String,
) : NavDestination {
	companion object
}
