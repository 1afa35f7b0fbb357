/*
 * Converts GoogleTransactionStatus between the enum and its string form. A string read with
 * nextString goes through safeValueOf, and writing emits the constant's rawValue through m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object GoogleTransactionStatus_ResponseAdapter : Adapter<GoogleTransactionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoogleTransactionStatus {
    // A null from nextString throws NullPointerException at the !!.
    return GoogleTransactionStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleTransactionStatus,
  ) {
    writer.m0(value.rawValue)
  }
}
