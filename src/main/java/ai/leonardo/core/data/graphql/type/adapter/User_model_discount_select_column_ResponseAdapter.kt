/*
 * Converts the user model discount select column enum to and from its raw string, reading one
 * string into safeValueOf and writing rawValue back unchanged.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_select_column_ResponseAdapter : Adapter<User_model_discount_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_select_column {
    // The !! makes a JSON null fail with NullPointerException instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return User_model_discount_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
