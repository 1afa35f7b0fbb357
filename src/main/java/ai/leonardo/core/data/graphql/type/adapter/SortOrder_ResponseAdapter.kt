/*
 * Maps the SortOrder enum to and from its raw GraphQL string. toJson writes rawValue, and fromJson
 * reads a string and hands it to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.SortOrder

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SortOrder_ResponseAdapter : Adapter<SortOrder> {
  /**
   * A JSON null makes the !! throw NullPointerException. Handling of unrecognized strings is left
   * to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SortOrder = SortOrder.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortOrder,
  ) {
    writer.value(value.rawValue)
  }
}
