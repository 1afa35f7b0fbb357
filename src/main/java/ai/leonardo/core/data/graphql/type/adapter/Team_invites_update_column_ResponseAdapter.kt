/*
 * Converts Team_invites_update_column values between the enum and its raw JSON string, and
 * Team_invites_on_conflict_InputAdapter builds its update_columns wrapper from it. Reading
 * resolves the next string through safeValueOf, and writing emits rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Team_invites_update_column_ResponseAdapter : a_2<Team_invites_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_invites_update_column {
    // The !! turns a null token into NullPointerException.
    val rawValue = reader.nextString()!!
    return Team_invites_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
