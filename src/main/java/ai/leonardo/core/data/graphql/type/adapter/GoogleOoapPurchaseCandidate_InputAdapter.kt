package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleOoapPurchaseCandidate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GoogleOoapPurchaseCandidate_InputAdapter : Adapter<GoogleOoapPurchaseCandidate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleOoapPurchaseCandidate {
    // Decoding always throws, because this type is only serialized as input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleOoapPurchaseCandidate,
  ) {
    // Both fields are written with no Present check, so they are always sent, productType first.
    // productType reuses the enum's response adapter, which writes rawValue.
    writer.name("productType")
    GoogleTransactionProductType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.productType)
    writer.name("purchaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseToken)
  }
}
