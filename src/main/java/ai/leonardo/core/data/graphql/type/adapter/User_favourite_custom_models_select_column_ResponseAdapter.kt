/*
 * Converts the select-column enum to and from its JSON form. toJson writes the value's rawValue,
 * and fromJson passes the string it reads to safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_favourite_custom_models_select_column_ResponseAdapter :
    Adapter<User_favourite_custom_models_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_select_column {
    // The !! makes a JSON null here throw a NullPointerException before the value reaches
    // safeValueOf.
    val __enumValue = reader.nextString()!!
    return User_favourite_custom_models_select_column.safeValueOf(__enumValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_favourite_custom_models_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
