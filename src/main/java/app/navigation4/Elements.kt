/*
 * Serializable route whose single sdVersion field is optional and defaults to null when omitted.
 */
package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("ai.leonardo.core.presentation.navigation.Elements") data class Elements(val sdVersion: String? = null) : AppRoute
