/*
 * Maps the select-column enum to and from its JSON string. fromJson reads a string that must not
 * be null and resolves it with safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_select_column_ResponseAdapter :
    Adapter<User_feature_discount_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_select_column {
    // A null token fails the non-null assertion and throws.
    val rawValue = reader.nextString()!!

    return User_feature_discount_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
