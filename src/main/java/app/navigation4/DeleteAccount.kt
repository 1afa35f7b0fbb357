/*
 * Serializable navigation route carrying the subscription source and whether the subscription can
 * be managed.
 */
package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("ai.leonardo.core.presentation.navigation.DeleteAccount") data class DeleteAccount(val subscriptionSource: String, val canManageSubscription: Boolean) : AppRoute
