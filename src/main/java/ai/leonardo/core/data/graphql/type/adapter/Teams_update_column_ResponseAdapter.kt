/*
 * Converts Teams_update_column values to and from their raw JSON strings, so a value written by
 * toJson is read back by fromJson through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Teams_update_column_ResponseAdapter : Adapter<Teams_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_update_column {
    // The !! throws NullPointerException if nextString returns null, so a null never reaches
    // safeValueOf.
    return Teams_update_column.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.type.Teams_update_column) {
    writer.value(value.rawValue)
  }
}
