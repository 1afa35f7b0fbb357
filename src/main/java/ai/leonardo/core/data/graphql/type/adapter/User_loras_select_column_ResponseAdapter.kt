package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_loras_select_column_ResponseAdapter : Adapter<User_loras_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_select_column {
    // The string read here goes through safeValueOf, and toJson writes rawValue back. Both
    // directions use the same raw string form.
    val `value` = reader.nextString()
    return User_loras_select_column.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
