/*
 * Maps a selectable column enum to its JSON string and back. Reading takes a non-null string and
 * resolves it with safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_select_column_ResponseAdapter : Adapter<Collection_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_select_column {
    // A JSON null token fails here with NullPointerException, because the result type is
    // non-nullable.
    val rawValue = reader.nextString()!!
    return Collection_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
