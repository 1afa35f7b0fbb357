/*
 * Navigation route whose blueprint version id and blueprint id may each be null.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
 data class BlueprintFlow(
    val blueprintVersionId: String?,
    val blueprintId: String?,
) : NavigationDestination
