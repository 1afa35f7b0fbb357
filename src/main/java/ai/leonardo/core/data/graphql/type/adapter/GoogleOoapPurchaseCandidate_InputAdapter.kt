/*
 * Serializes a GoogleOoapPurchaseCandidate into request input, and reading one always throws.
 * Unlike the optional-field adapters, both fields are written unconditionally. productType comes
 * first and goes through GoogleTransactionProductType_ResponseAdapter, which emits the enum's
 * rawValue. purchaseToken follows through Adapters.a.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapPurchaseCandidate
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.Optional.Present

object GoogleOoapPurchaseCandidate_InputAdapter : Adapter<GoogleOoapPurchaseCandidate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleOoapPurchaseCandidate {
    // Always throws IllegalStateException, so a purchase candidate can never be parsed here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapPurchaseCandidate,
  ) {
    // No Present check guards either key, so both productType and purchaseToken appear in every
    // serialized candidate, always in this order.
    writer.d0("productType")
    GoogleTransactionProductType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.productType)
    writer.d0("purchaseToken")
    Adapters.a.toJson(writer, customScalarAdapters, value.purchaseToken)
  }
}
