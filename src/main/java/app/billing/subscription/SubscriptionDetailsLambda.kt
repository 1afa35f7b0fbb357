/*
 * Runs the subscription-details query once and returns its first emitted result, or null when the
 * flow is empty or fails. Errors are printed and not rethrown, and the repository's constructor
 * starts this call in the background.
 */
package app.billing.subscription

import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import app.network.withCoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

suspend fun SubscriptionRepository.fetchSubscriptionDetails(): Any? = coroutineScope {
    graphqlClient
        .executeQuery(Android_GetSubscriptionDetailsQuery())
        .withCoroutineScope(Android_GetSubscriptionDetailsQuery.Data::class, null) { it }
        .map { subscriptionDetailsOf(it) }
        .catch { cause ->
            cause.printStackTrace()
        }
        .firstOrNull()
}
