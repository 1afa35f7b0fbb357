/*
 * Converts the Features_update_column enum to and from a bare JSON string. fromJson reads the text
 * and resolves it with safeValueOf, and toJson writes the constant's rawValue with no key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_update_column
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Features_update_column_ResponseAdapter :
    Adapter<Features_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_update_column {
    // The text must pass requireNonEmptyString before it is mapped to a constant.
    val rawValue = reader.nextString()!!
    return Features_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_update_column
  ) {
    writer.value(value.rawValue)
  }
}
