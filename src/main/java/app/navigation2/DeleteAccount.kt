/*
 * Account-deletion destination holding subscription source and manageability, encoded by
 * DeleteAccountSerializer.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = DeleteAccountSerializer::class)
data class DeleteAccount(val subscriptionSource: String, val canManageSubscription: Boolean) : NavigationDestination
