/*
 * Maps Collection_image_select_column enum values to and from the raw strings used in JSON.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_select_column_ResponseAdapter : Adapter<Collection_image_select_column> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_select_column {
    // A null string fails the !! with a NullPointerException. A non-null string is passed to
    // safeValueOf to obtain the enum value.
    val rawValue = reader.nextString()!!
    return Collection_image_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_select_column,
  ) {
    // The output is only the enum's rawValue, written as a single JSON value with no surrounding
    // object.
    writer.value(value.rawValue)
  }
}
