/*
 * Maps User_pending_plan_updates_select_column to and from a raw string: fromJson reads a string
 * and hands it to safeValueOf, and toJson passes rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object User_pending_plan_updates_select_column_ResponseAdapter :
    a_2<User_pending_plan_updates_select_column> {
  /**
   * nextString can return null; the !! turns a null token into a NullPointerException before
   * safeValueOf runs.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_select_column = User_pending_plan_updates_select_column.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
