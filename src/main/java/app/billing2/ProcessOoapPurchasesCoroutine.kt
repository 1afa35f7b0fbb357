/*
 * Builds one purchase-processing GraphQL mutation from two SKU lists and suspends until its result
 * is ready. One-time SKUs become ONE_TIME_PRODUCT candidates and subscription SKUs become
 * SUBSCRIPTION candidates, and both go into a single input. The mutation response is turned into a
 * data flow, wrapped in a result flow and an error handler, and awaited through FlowResults, whose
 * value is returned as Any?.
 */
package app.billing2

import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.type.GoogleOoapPurchaseCandidate
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleOoapPurchasesInput

import flowkit.FlowResults
import flowkit.GuardedFlow

import flows.ResultFlow

import handlers.FlowErrorHandler

import helpers.Helpers

import kotlinx.coroutines.CoroutineScope

import optional.AbsentValue
import optional.PresentValue

import responses.ResponseLambda

class ProcessOoapPurchasesCoroutine(val subscriptionSkus: ArrayList<String>, val oneTimeSkus: ArrayList<String>, val client: PurchaseApi, val obfuscatedIds: List<String>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val subscriptionPurchases = subscriptionSkus.map { GoogleOoapPurchaseCandidate(GoogleTransactionProductType.SUBSCRIPTION, it) }
        // One-time candidates come first in the combined list. For example, oneTimeSkus [a] and
        // subscriptionSkus [b] give [ONE_TIME_PRODUCT a, SUBSCRIPTION b]. If both lists are empty,
        // the mutation is still sent with an empty list.
        val purchases =
            oneTimeSkus.map {
                GoogleOoapPurchaseCandidate(
                    GoogleTransactionProductType.ONE_TIME_PRODUCT,
                    it
                )
            } + subscriptionPurchases
        val response = client.graphqlClient
            .mutate(
                Android_ProcessGoogleOoapPurchasesMutation(
                    ProcessGoogleOoapPurchasesInput(purchases, obfuscatedIds.takeIf { it.isNotEmpty() }?.let { PresentValue(it) } ?: AbsentValue)
                ),
                null
            )
        val dataFlow = Helpers.dataFlow(response, Android_ProcessGoogleOoapPurchasesMutation.Data::class, null, ResponseLambda(8))
        // The same dataFlow is passed as both flow arguments of ResultFlow.
        return FlowResults.awaitResult(GuardedFlow(ResultFlow(dataFlow, dataFlow, 28), FlowErrorHandler(3, null, 19), 2))
    }
}
