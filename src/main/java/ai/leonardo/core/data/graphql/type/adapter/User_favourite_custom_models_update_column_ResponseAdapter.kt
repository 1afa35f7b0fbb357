/*
 * Maps the update-column enum to its raw JSON value and back, so a value written by toJson is read
 * again through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_favourite_custom_models_update_column_ResponseAdapter :
    Adapter<User_favourite_custom_models_update_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_update_column {
    // nextString is nullable, and the non-null assertion turns a null JSON value into a
    // NullPointerException before the lookup.
    val __enumValue = reader.nextString()!!
    return User_favourite_custom_models_update_column.safeValueOf(__enumValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_favourite_custom_models_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
