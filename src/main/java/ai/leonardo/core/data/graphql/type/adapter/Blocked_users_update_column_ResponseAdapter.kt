package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between Blocked_users_update_column and its rawValue in both directions.
 */
public object Blocked_users_update_column_ResponseAdapter : Adapter<Blocked_users_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocked_users_update_column {
    val rawValue = reader.nextString()!!
    return Blocked_users_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_update_column,
  ) {
    // Writes rawValue, the same form that fromJson hands to safeValueOf, so output and input share
    // one representation.
    writer.value(value.rawValue)
  }
}
