/*
 * Loads a user's subscription data over GraphQL. Constructing the repository starts a background
 * fetch of subscription details on the given scope. fetchPendingPlanUpdates queries pending plan
 * changes for the current user, optionally narrowed to one payment source. Both queries return the
 * first result their flow emits, or null when it emits nothing or fails, with the error only
 * printed.
 */
package app.billing.subscription

import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.core.data.graphql.type.SUBSCRIPTION_SOURCE_comparison_exp
import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import android.content.Context
import app.billing2.AppConfig
import app.billing2.AppleSource
import app.billing2.FutureSource
import app.billing2.GoogleSource
import app.billing2.PaymentSource
import app.billing2.StripeSource
import app.billing2.UnsubscribedSource
import app.network.withCoroutineScope
import app.remoteconfig.DataStoreRepository
import app.shared.CoroutineDispatchers
import com.apollographql.apollo.api.Optional
import graphql.client.GraphQlService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SubscriptionRepository(
    val graphqlClient: GraphQlService,
    val billing: AppConfig,
    val preferences: CoroutineDispatchers,
    val dataStoreRepository: DataStoreRepository,
    val context: Context,
    applicationIoScope: CoroutineScope
) {
    val subscriptionState by lazy { MutableStateFlow<Any?>(null) }

    /**
     * The fetch runs in its own coroutine, so construction returns before it finishes, and its
     * result (the details, or null when the fetch failed) becomes [subscriptionState].
     */
    init {
        applicationIoScope.launch {
            subscriptionState.value = fetchSubscriptionDetails()
        }
    }

    /**
     * Suspends for the first user emitted by userFlow(true); first() throws if that flow completes
     * without emitting.
     */
    suspend fun fetchPendingPlanUpdates(paymentSource: PaymentSource?): Any? {
        val user = billing.userFlow(true).first()
        return coroutineScope {
            // Known sources map to fixed strings, so GoogleSource becomes "GOOGLE". A FutureSource
            // passes its own value through, and null or UnsubscribedSource give null.
            val source = when (paymentSource) {
                null, UnsubscribedSource -> null
                AppleSource -> "APPLE"
                StripeSource -> "STRIPE"
                GoogleSource -> "GOOGLE"
                is FutureSource -> paymentSource.value
            }
            // The filter always pins user_id to the current user's id, whatever the source.
            val pendingPlanFilter = User_pending_plan_updates_bool_exp(
                userId = Optional.Present(
                    value = Uuid_comparison_exp(Optional.Present(user.userId))
                ),
                subscriptionSource = Optional.Present(
                    value = SUBSCRIPTION_SOURCE_comparison_exp(
                        // Without a known source the equality filter is left out
                        if (source == null) Optional.Absent else Optional.Present(source)
                    )
                )
            )
            val pendingPlansQuery = Android_GetUserPendingPlanQuery(pendingPlanFilter)
            // catch prints the error and emits nothing, so firstOrNull gives null both on failure
            // and on an empty flow.
            graphqlClient
                .executeQuery(pendingPlansQuery)
                .withCoroutineScope(Android_GetUserPendingPlanQuery.Data::class, null) { it }
                .map { it }
                .catch { cause ->
                    cause.printStackTrace()
                }
                .firstOrNull()
        }
    }
}
