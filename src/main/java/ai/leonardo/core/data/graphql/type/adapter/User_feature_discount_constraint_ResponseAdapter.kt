/*
 * Converts the unique-constraint enum to and from its JSON string form. fromJson requires a
 * non-null string and resolves it through safeValueOf, while toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_constraint_ResponseAdapter :
    Adapter<User_feature_discount_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_constraint {
    // A JSON null here fails the !! with a NullPointerException instead of producing a value.
    val rawValue = reader.nextString()!!

    return User_feature_discount_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
