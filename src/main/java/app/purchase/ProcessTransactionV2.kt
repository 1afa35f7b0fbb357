/*
 * Reports one Google purchase token to the backend through a GraphQL mutation, mapping the app's
 * ProductType onto the schema's product type and returning the first response as a Result.
 */
package app.purchase

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Input
import app.billing.state.ProductType
import network.mapData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun processTransactionV2(
    graphQlClient: GraphqlClientHolder,
    purchaseToken: String,
    productType: ProductType,
): Any? {
    val response = graphQlClient.graphqlClient.executeMutation(
        Android_ProcessGoogleTransactionV2Mutation(
            input = ProcessGoogleTransactionV2Input(
                paymentToken = purchaseToken,
                productType = when (productType) {
                    // The when is an expression and must be exhaustive, so a new ProductType case
                    // will not compile until it gets a branch here.
                    ProductType.ONE_TIME_PRODUCT -> GoogleTransactionProductType.ONE_TIME_PRODUCT
                    ProductType.SUBSCRIPTION -> GoogleTransactionProductType.SUBSCRIPTION
                },
            ),
        ),
        null,
    )

    // Upstream errors are emitted as Result.failure rather than thrown.
    return response
        .mapData(Android_ProcessGoogleTransactionV2Mutation.Data::class, null) { it }
        .map { data -> Result.success(data) }
        .catch { error -> emit(Result.failure(error)) }
        .first()
}
