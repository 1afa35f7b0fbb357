/*
 * Converts the user model discount constraint enum to and from its raw string: fromJson reads one
 * string and resolves it with safeValueOf, and toJson writes rawValue back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_constraint_ResponseAdapter : Adapter<User_model_discount_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_constraint {
    // A JSON null makes the !! throw NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return User_model_discount_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
