/*
 * Maps the teams-share update-column enum between its JSON string form and the Kotlin type.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_update_column

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_teams_share_update_column_ResponseAdapter :
    Adapter<Collection_teams_share_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_update_column {
    // A null JSON value fails at !! with a NullPointerException, and a non-null string is handed
    // to safeValueOf for lookup.
    val rawValue = reader.nextString()!!
    return Collection_teams_share_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_update_column,
  ) {
    // Output is the rawValue text, as used for each element of the on-conflict update_columns
    // list.
    writer.value(value.rawValue)
  }
}
