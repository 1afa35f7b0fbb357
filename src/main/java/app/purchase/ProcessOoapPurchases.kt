/*
 * Sends the app's Google purchase product ids to the backend in one GraphQL mutation and returns
 * its outcome wrapped in a Result. One-time and subscription ids are merged into a single
 * candidate list, each tagged with its product type. The list is sent together with the optional
 * profile ids.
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
import xn.c0_2
import xn.d0_2

/**
 * Duplicate ids are not removed and are sent as given.
 */
suspend fun processOoapPurchases(
    purchaseSubscriptions: ArrayList<String>,
    purchaseOneTime: ArrayList<String>,
    graphQLClient: GraphqlClientHolder,
    profileIds: List<String>,
): Any? {
    // Capacity equals the combined id count, so the list never regrows; one-time candidates come
    // first, then subscriptions, each in input order.
    val candidates = buildList(
        capacity = purchaseSubscriptions.size + purchaseOneTime.size,
    ) {
        addAll(
            elements = purchaseOneTime.map { productId ->
                GoogleOoapPurchaseCandidate(
                    productType = GoogleTransactionProductType.ONE_TIME_PRODUCT,
                    productId = productId,
                )
            },
        )

        addAll(
            elements = purchaseSubscriptions.map { productId ->
                GoogleOoapPurchaseCandidate(
                    productType = GoogleTransactionProductType.SUBSCRIPTION,
                    productId = productId,
                )
            },
        )
    }

    // An empty id list is sent as an absent value.
    val input =
        ProcessGoogleOoapPurchasesInput(
            candidates = candidates,
            profileIds = profileIds.takeIf { it.isNotEmpty() }.let { if (it == null) c0_2.b else d0_2(it) },
        )

    val mutation = Android_ProcessGoogleOoapPurchasesMutation(
        processGoogleOoapPurchasesInput = input,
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
