/*
 * Route with a nullable blueprint id that defaults to null.
 */
package app.navigation4

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("ai.leonardo.core.presentation.navigation.BlueprintOverview")
public data class BlueprintOverview(val blueprintId: String? = null) : Navigation4Route
