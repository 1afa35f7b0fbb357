/*
 * Pairs a required purchase token with its required product type.
 */
package ai.leonardo.core.data.graphql.type

data class GoogleOoapPurchaseCandidate(
  val productType: GoogleTransactionProductType,
  val purchaseToken: String,
)
