/*
 * Converts Team_membership_select_column enum values to and from their JSON string form. fromJson
 * reads a string and passes it to safeValueOf, and toJson writes the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_select_column_ResponseAdapter : Adapter<Team_membership_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_select_column {
    // If nextString returns null, the !! throws a NullPointerException before safeValueOf is
    // called.
    return Team_membership_select_column.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Team_membership_select_column) {
    writer.value(value.rawValue)
  }
}
