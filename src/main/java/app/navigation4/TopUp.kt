/*
 * Route with an optional source string, null by default.
 */
package app.navigation4

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("ai.leonardo.core.presentation.navigation.TopUp")
public data class TopUp(val source: String? = null) : Navigation4Route
