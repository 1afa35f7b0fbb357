/*
 * Sends the user's Google Play purchase tokens to the backend in one GraphQL mutation and returns
 * its outcome wrapped in a Result. One-time and subscription tokens are merged into a single
 * candidate list, each tagged with its product type. The list is sent together with the tokens of
 * the subscriptions the user holds on Play (optional).
 */
package app.purchase

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.GoogleOoapPurchaseCandidate
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput
import network.mapData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import com.apollographql.apollo.api.Optional

/**
 * Duplicate tokens are not removed and are sent as given.
 */
suspend fun processOoapPurchases(
    purchaseSubscriptions: ArrayList<String>,
    purchaseOneTime: ArrayList<String>,
    graphQLClient: GraphqlClientHolder,
    currentSubscriptionTokens: List<String>,
): Any? {
    // Capacity equals the combined token count, so the list never regrows; one-time candidates come
    // first, then subscriptions, each in input order.
    val candidates = buildList(
        capacity = purchaseSubscriptions.size + purchaseOneTime.size,
    ) {
        addAll(
            elements = purchaseOneTime.map { token ->
                GoogleOoapPurchaseCandidate(
                    productType = GoogleTransactionProductType.ONE_TIME_PRODUCT,
                    purchaseToken = token,
                )
            },
        )

        addAll(
            elements = purchaseSubscriptions.map { token ->
                GoogleOoapPurchaseCandidate(
                    productType = GoogleTransactionProductType.SUBSCRIPTION,
                    purchaseToken = token,
                )
            },
        )
    }

    // An empty list of held subscription tokens is sent as an absent value.
    val input =
        ProcessGoogleOoapPurchasesInput(
            candidates = candidates,
            currentGoogleSubscriptionTokens = Optional.presentIfNotNull(currentSubscriptionTokens.takeIf { it.isNotEmpty() }),
        )

    val mutation = Android_ProcessGoogleOoapPurchasesMutation(
        input = input,
    )

    // Errors raised upstream become Result.failure instead of being thrown; first() takes only the
    // first emission, so any later ones are ignored.
    return graphQLClient.graphqlClient
        .executeMutation(mutation, null)
        .mapData(Android_ProcessGoogleOoapPurchasesMutation.Data::class, null) { it }
        .map { data -> Result.success(data) }
        .catch { error -> emit(Result.failure(error)) }
        .first()
}
