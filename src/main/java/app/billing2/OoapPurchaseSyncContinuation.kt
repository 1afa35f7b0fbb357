/*
 * Sends candidate Google purchases to the backend in one mutation. Each subscription id and each
 * one-time product id becomes a candidate tagged with its product type. Account ids go along as an
 * optional hint. The mutation's result flow is wrapped by wrapFlowWithRetry, and only its first
 * emission is returned.
 */
package app.billing2

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.GoogleOoapPurchaseCandidate
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

class OoapPurchaseSyncContinuation(
    private val subscriptionIds: MutableList<String>,
    private val oneTimeProductIds: MutableList<String>,
    private val client: GraphqlClientHolder,
    private val accountIds: MutableList<String>,
) {
    suspend operator fun invoke(): Any? {
        // Subscriptions are listed before one-time products. For example, ids [s1] and [p1, p2]
        // give three candidates in that order. If both lists are empty, an empty candidate list is
        // still sent.
        val candidates =
            subscriptionIds.map {
                GoogleOoapPurchaseCandidate(
                    productType = GoogleTransactionProductType.SUBSCRIPTION,
                    productId = it,
                )
            } +
                oneTimeProductIds.map {
                    GoogleOoapPurchaseCandidate(
                        productType = GoogleTransactionProductType.ONE_TIME_PRODUCT,
                        productId = it,
                    )
                }
        // first() suspends until the wrapped flow emits and then stops collecting it. If the flow
        // completes without emitting, it throws NoSuchElementException.
        return client.graphqlClient
            .executeMutation(
                Android_ProcessGoogleOoapPurchasesMutation(
                    input =
                        ProcessGoogleOoapPurchasesInput(
                            candidates = candidates,
                            // an empty list is sent as an absent value
                            accountIdsHint = Optional.presentIfNotNull(accountIds.takeIf { it.isNotEmpty() }),
                        ),
                ),
            ).wrapFlowWithRetry()
            .first()
    }
}
