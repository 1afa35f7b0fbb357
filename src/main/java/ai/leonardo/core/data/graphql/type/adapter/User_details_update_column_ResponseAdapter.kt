/*
 * Converts User_details_update_column constants to and from strings. fromJson reads one string and
 * resolves it through safeValueOf, and toJson hands the constant's rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object User_details_update_column_ResponseAdapter : Adapter<User_details_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_update_column {
    // A JSON null here makes the !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return User_details_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
