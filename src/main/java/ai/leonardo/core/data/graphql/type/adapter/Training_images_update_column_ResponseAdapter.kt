/*
 * Converts the Training_images_update_column enum between a JSON string and its constant. fromJson
 * looks up the string it reads with safeValueOf, and toJson passes rawValue to m0. The on_conflict
 * adapter uses this adapter for update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Training_images_update_column_ResponseAdapter : Adapter<Training_images_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_update_column {
    // The !! turns a null from nextString into a NullPointerException.
    val value = reader.nextString()!!
    return Training_images_update_column.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
