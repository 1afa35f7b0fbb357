/*
 * Serializable route whose three fields all have defaults, so Profile() needs no arguments.
 */
package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.Profile")
data class Profile(
    val userIdToQuery: String? = null,
    val username: String? = null,
    val shouldHideBottomBar: Boolean = false
) : AppRoute
