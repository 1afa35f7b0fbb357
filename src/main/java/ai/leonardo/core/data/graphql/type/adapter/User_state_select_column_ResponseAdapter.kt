/*
 * Maps the user-state selectable-column enum to and from its raw GraphQL string: fromJson parses a
 * string token through safeValueOf, and toJson writes rawValue unchanged.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_state_select_column_ResponseAdapter : Adapter<User_state_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_select_column {
    // A JSON null here ends in a NullPointerException from !! rather than a null enum.
    val __enum = reader.nextString()!!
    return User_state_select_column.safeValueOf(__enum)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
