/*
 * Serializable navigation destination whose optional SD version string defaults to null.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class Elements(
    val sdVersion: String? = null,
) : NavDestination
