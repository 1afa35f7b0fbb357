/*
 * Converts Collection_users_share_update_column values to and from their string form. fromJson
 * reads one string and maps it with safeValueOf, and toJson passes the value's rawValue to the
 * writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Collection_users_share_update_column_ResponseAdapter :
    a_2<Collection_users_share_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_update_column {
    // A null token fails here with a NullPointerException before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return Collection_users_share_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
