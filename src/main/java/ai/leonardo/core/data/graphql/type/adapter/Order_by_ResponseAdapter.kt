/*
 * Converts the Order_by enum to and from its JSON string form, writing rawValue on output and
 * passing a read string to Order_by.safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Order_by_ResponseAdapter : Adapter<Order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order_by {
    // The !! throws NullPointerException if the reader yields null instead of a string.
    val __rawValue = reader.nextString()!!
    return Order_by.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Order_by
  ) {
    writer.value(value.rawValue)
  }
}
