/*
 * Navigation route of the generation detail screen (GarviNia) that the home feed's and the
 * blueprint generations' "open image" effects push: the generation's id and, optionally, the id
 * of one of its variations. GarviNiaSerializer writes and reads it under the serial name
 * "ai.leonardo.core.presentation.navigation.GarviNia".
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * Route to the detail of generation [generationId]; [variationId] picks one of its variations,
 * null for the generation itself.
 */
@Serializable
data class GarviNiaRoute(
    val generationId: String,
    val variationId: String? = null,
) : NavDestination {
    /**
     * The form GarviNiaSerializer decodes into: [seenItems] has bit 0 set when generationId was
     * read; without it the route can't be made.
     */
    constructor(generationId: String?, seenItems: Int, variationId: String?) : this(
        if (seenItems and 1 != 0 && generationId != null) generationId
        else throw MissingFieldException("generationId", "ai.leonardo.core.presentation.navigation.GarviNia"),
        variationId,
    )
}
