/*
 * Converts the select-column enum to and from its JSON string. fromJson reads one string token and
 * resolves it through safeValueOf. toJson writes the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_ResponseAdapter : Adapter<Generated_image_category_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column {
    // A JSON null makes the !! throw NullPointerException, so only a non-null string token is
    // accepted.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
