/*
 * Maps Blocked_users_update_column to and from a JSON string and serves as the element adapter for
 * update_columns in Blocked_users_on_conflict_InputAdapter. Reading resolves the string with
 * safeValueOf, and writing hands rawValue to m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Blocked_users_update_column_ResponseAdapter : a_2<Blocked_users_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_update_column {
    // A null from nextString fails here with NullPointerException.
    val rawValue = reader.nextString()!!
    return Blocked_users_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
