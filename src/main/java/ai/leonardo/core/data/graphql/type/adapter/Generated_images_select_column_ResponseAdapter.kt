/*
 * Converts Generated_images_select_column between a JSON string and the type, via safeValueOf when
 * reading and rawValue when writing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_select_column_ResponseAdapter :
    Adapter<Generated_images_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_select_column {
    // The !! throws NullPointerException on a null token, so a nullable() wrapper must handle
    // nulls before this adapter sees them.
    val rawValue = reader.nextString()!!
    return Generated_images_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
