/*
 * Maps GoogleTransactionProductType to and from its string form. fromJson reads the value with
 * nextString and resolves it through safeValueOf, and toJson passes rawValue to m0.
 * GoogleOoapPurchaseCandidate_InputAdapter also calls this adapter to write its productType field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleTransactionProductType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleTransactionProductType_ResponseAdapter : Adapter<GoogleTransactionProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleTransactionProductType {
    // The !! converts a null string into NullPointerException before safeValueOf is called.
    return GoogleTransactionProductType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleTransactionProductType,
  ) {
    writer.m0(value.rawValue)
  }
}
