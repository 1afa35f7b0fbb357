/*
 * Profile destination with three optional fields whose defaults ProfileSerializer hard-codes in
 * both directions.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = ProfileSerializer::class)
data class Profile(val userIdToQuery: String? = null, val username: String? = null, val shouldHideBottomBar: Boolean = false) :
    NavigationDestination
