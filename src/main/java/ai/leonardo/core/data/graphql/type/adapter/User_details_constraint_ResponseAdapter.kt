/*
 * Converts User_details_constraint between its enum form and its raw GraphQL string: safeValueOf
 * reads the string, and rawValue writes it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_details_constraint_ResponseAdapter : Adapter<User_details_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_details_constraint {
    // A JSON null makes nextString() return null, and the !! turns that into a
    // NullPointerException instead of passing it to safeValueOf.
    val rawValue = reader.nextString()!!
    return User_details_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
