/*
 * Serializes ProcessGoogleTransactionV2Input, whose two fields are both required, so toJson writes
 * them unconditionally and makes no Present checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ProcessGoogleTransactionV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present

object ProcessGoogleTransactionV2Input_InputAdapter : Adapter<ProcessGoogleTransactionV2Input> {
  /**
   * Any attempt to read this type from a response throws, since it is only sent as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProcessGoogleTransactionV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessGoogleTransactionV2Input,
  ) {
    // paymentToken is written as a plain string. productType follows through its enum adapter,
    // GoogleTransactionProductType_ResponseAdapter.
    writer.name("paymentToken")
    ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.paymentToken)
    writer.name("productType")
    GoogleTransactionProductType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.productType)
  }
}
