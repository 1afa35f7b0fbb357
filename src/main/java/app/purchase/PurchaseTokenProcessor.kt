/*
 * Hands the backend a purchase token that Play returned (processTransactionV2) and reads the
 * outcome it reports: the top-up screen processes each token package purchase through it before
 * telling the user.
 */
package app.purchase

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import app.billing.state.ProductType
import app.billing.state.PurchaseStateParser
import app.billing.state.ResultStatus
import app.coroutines.toDomainException

/**
 * Processes Play purchase tokens over [client], the GraphQL client holder of the purchase calls.
 */
class PurchaseTokenProcessor(private val client: GraphqlClientHolder) {

    /**
     * Sends [purchaseToken] (a purchase of [productType]) to the backend and returns the status
     * it reports for the transaction. A failed call, or an answer without a known status, throws
     * an AppException (app.error2), which the screen shows as an error.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(purchaseToken: String, productType: ProductType): ResultStatus {
        val result = processTransactionV2(client, purchaseToken, productType)
            as Result<Android_ProcessGoogleTransactionV2Mutation.Data>
        val data = result.getOrElse { throw it.toDomainException() }
        return data.processGoogleTransactionV2?.status?.rawValue?.let { PurchaseStateParser.fromRawValue(it) }
            ?: throw IllegalStateException("Response has no errors and data elements are null: $data")
                .toDomainException()
    }
}
