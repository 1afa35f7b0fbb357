package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_invites_update_column_ResponseAdapter : Adapter<Team_invites_update_column> {
  /**
   * Reads a string and passes it to safeValueOf. toJson writes rawValue, so both directions go
   * through the string form.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_invites_update_column {
    val rawValue = reader.nextString()!!
    return Team_invites_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
