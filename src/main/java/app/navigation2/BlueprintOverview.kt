/*
 * Blueprint overview route with an optional id, encoded by BlueprintOverviewSerializer.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = BlueprintOverviewSerializer::class)
 data class BlueprintOverview(
    val blueprintId: String? = null
) : NavigationDestination
