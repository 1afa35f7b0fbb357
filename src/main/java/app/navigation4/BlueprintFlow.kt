/*
 * Route holding nullable blueprint version and blueprint ids; neither has a default.
 */
package app.navigation4

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("ai.leonardo.core.presentation.navigation.BlueprintFlow")
public data class BlueprintFlow(val blueprintVersionId: String?, val blueprintId: String?) : Navigation4Route
