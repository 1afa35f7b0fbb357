/*
 * Converts Generations_update_column values to and from their raw string form. fromJson reads a
 * string and maps it through Generations_update_column.safeValueOf, and toJson passes rawValue to
 * writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

object Generations_update_column_ResponseAdapter : Adapter<Generations_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_update_column {
    // The !! throws NullPointerException whenever nextString yields null.
    val rawValue = reader.nextString()!!
    return Generations_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
