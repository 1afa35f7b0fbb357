/*
 * Maps the user_state update-column enum to and from its JSON string. fromJson reads one string
 * token, and toJson writes the stored raw value back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * update columns of table "user_state"
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object User_state_update_column_ResponseAdapter : Adapter<User_state_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_update_column {
    // A JSON null here makes the !! throw a NullPointerException, so this field has to arrive as a
    // string.
    val rawValue = reader.nextString()!!
    return User_state_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_update_column,
  ) {
    // Writing rawValue emits the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
