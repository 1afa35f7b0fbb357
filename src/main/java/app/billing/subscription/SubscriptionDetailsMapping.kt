/*
 * Reads the subscription-details response into the subscription details the repository keeps:
 * whether the subscription is paused. This is the mapping the other versions' merged response
 * mappers (app.generation.MappingCollector and app.data.mappers.MappingCollector) apply to the
 * same query.
 */
package app.billing.subscription

import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import app.subscription.SubscriptionDetailsDomain
import com.apollographql.apollo.api.ApolloResponse

/**
 * The subscription details in [response] (an ApolloResponse of the subscription-details query):
 * paused whenever the server reports a pause, whatever its end date. A transport failure is
 * thrown, and so is a response without data.
 */
@Suppress("UNCHECKED_CAST")
fun subscriptionDetailsOf(response: Any?): SubscriptionDetailsDomain {
    val detailsResponse = response as ApolloResponse<Android_GetSubscriptionDetailsQuery.Data>
    detailsResponse.exception?.let { throw it }
    val data = detailsResponse.data ?: error("Response data is null: $detailsResponse")
    return SubscriptionDetailsDomain(data.getSubscriptionDetails.pauseSubscription != null)
}
