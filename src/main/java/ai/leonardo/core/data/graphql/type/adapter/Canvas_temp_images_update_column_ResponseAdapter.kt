/*
 * Maps the canvas temp images update-column enum to and from its string form. The on-conflict
 * input adapter above uses it to write update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Canvas_temp_images_update_column_ResponseAdapter :
    Adapter<Canvas_temp_images_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_temp_images_update_column = Canvas_temp_images_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_temp_images_update_column,
  ) {
    // rawValue is passed to writer.m0; it is the same string form that fromJson turns back into a
    // constant through safeValueOf.
    writer.m0(value.rawValue)
  }
}
