/*
 * Converts the teams-share select-column enum to and from its raw JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_select_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_select_column_ResponseAdapter :
    Adapter<Collection_teams_share_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_select_column {
    // A JSON null makes nextString return null, which the !! turns into a NullPointerException
    // instead of an enum value.
    val rawValue = reader.nextString()!!
    return Collection_teams_share_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_select_column,
  ) {
    // Writes the enum's rawValue string back unchanged.
    writer.value(value.rawValue)
  }
}
