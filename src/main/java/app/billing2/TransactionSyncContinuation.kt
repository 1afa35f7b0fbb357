/*
 * Reports one purchase token and its product type to the backend through the V2 transaction
 * mutation. It returns the first value emitted by the retry-wrapped result flow.
 */
package app.billing2

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Input
import app.billing.model.ProductType
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.first

class TransactionSyncContinuation(
    private val client: GraphqlClientHolder,
    private val purchaseToken: String,
    private val productType: ProductType,
) {
    /**
     * first() yields the first emission of the wrapped flow and stops collecting. If the flow ends
     * without emitting, it throws NoSuchElementException.
     */
    suspend operator fun invoke(): Any? =
        client.graphqlClient
            .executeMutation(
                Android_ProcessGoogleTransactionV2Mutation(
                    input =
                    ProcessGoogleTransactionV2Input(
                        purchaseToken = purchaseToken,
                        productType =
                        when (productType) {
                            // The when has no else branch, so a new ProductType value will not
                            // compile until it is mapped to a GraphQL product type here.
                            ProductType.ONE_TIME_PRODUCT -> GoogleTransactionProductType.ONE_TIME_PRODUCT
                            ProductType.SUBSCRIPTION -> GoogleTransactionProductType.SUBSCRIPTION
                        }),
                ),
            ).wrapFlowWithRetry()
            .first()
}
