/*
 * Sends one transaction-processing mutation for a single purchase token and returns the awaited
 * result. It uses the same response-to-flow and guarded-await chain as the SKU-list variant.
 */
package app.billing2

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Input

import flowkit.FlowResults
import flowkit.GuardedFlow

import flows.ResultFlow

import handlers.FlowErrorHandler

import helpers.Helpers

import kotlinx.coroutines.CoroutineScope

import responses.ResponseLambda

import store.ProductKind

class ProcessTransactionCoroutine(val client: PurchaseApi, val purchaseToken: String, val productType: ProductKind) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The when is used as an expression with no else, so every ProductKind must be mapped
        // here. Each kind maps to the GraphQL product type of the same name.
        val type = when (productType) {
            ProductKind.SUBSCRIPTION -> GoogleTransactionProductType.SUBSCRIPTION
            ProductKind.ONE_TIME_PRODUCT -> GoogleTransactionProductType.ONE_TIME_PRODUCT
        }
        // The second argument to mutate is null, as in the SKU-list coroutine.
        val response = client.graphqlClient.mutate(Android_ProcessGoogleTransactionV2Mutation(ProcessGoogleTransactionV2Input(purchaseToken, type)), null)
        val dataFlow = Helpers.dataFlow(response, Android_ProcessGoogleTransactionV2Mutation.Data::class, null, ResponseLambda(9))
        return FlowResults.awaitResult(GuardedFlow(ResultFlow(dataFlow, dataFlow, 29), FlowErrorHandler(3, null, 20), 2))
    }
}
