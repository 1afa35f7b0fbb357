/*
 * Needs both a payment token and product type; neither defaults.
 */
package ai.leonardo.core.data.graphql.type

data class ProcessGoogleTransactionV2Input(
  val paymentToken: String,
  val productType: GoogleTransactionProductType,
)
