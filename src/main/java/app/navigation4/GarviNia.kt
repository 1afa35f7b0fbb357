/*
 * Serializable route identified by a generation id, with Poko-generated equals, hashCode and
 * toString.
 */
package app.navigation4

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.GarviNia")
@Poko
public class GarviNia(
    public val generationId: String
) : AppRoute
