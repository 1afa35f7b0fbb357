/*
 * Maps the Training_images_select_column enum to and from a JSON string. fromJson reads a string
 * and looks it up with safeValueOf, and toJson passes the constant's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Training_images_select_column_ResponseAdapter : Adapter<Training_images_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_select_column {
    // If nextString returns null, the !! throws NullPointerException instead of returning a value.
    val value = reader.nextString()!!
    return Training_images_select_column.safeValueOf(value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
