package ai.leonardo.core.data.graphql.type.adapter

import app.config.j_2
import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_select_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object User_pending_plan_updates_select_column_ResponseAdapter :
    a_2<User_pending_plan_updates_select_column> {
  /**
   * Maps what j_2.r reads through safeValueOf. This must accept every rawValue that toJson writes,
   * or values will not round-trip.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_select_column = User_pending_plan_updates_select_column.safeValueOf(j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
