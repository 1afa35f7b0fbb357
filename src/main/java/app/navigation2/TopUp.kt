/*
 * Top-up route with an optional source, encoded by TopUpSerializer.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = TopUpSerializer::class)
 data class TopUp(
    val source: String? = null,
) : NavigationDestination
