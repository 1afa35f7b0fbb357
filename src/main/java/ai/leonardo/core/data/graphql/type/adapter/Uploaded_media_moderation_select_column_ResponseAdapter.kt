/*
 * Converts the select-column enum for uploaded media moderation to and from its JSON string form.
 * fromJson reads a string and maps it with safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Uploaded_media_moderation_select_column_ResponseAdapter :
    Adapter<Uploaded_media_moderation_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_select_column {
    // The !! turns a JSON null into a NullPointerException here, before safeValueOf is ever
    // called.
    val rawValue = reader.nextString()!!
    return Uploaded_media_moderation_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Uploaded_media_moderation_select_column) {
    // Writes rawValue as a plain string, so a value written here is read back by fromJson through
    // the same string.
    writer.value(value.rawValue)
  }
}
