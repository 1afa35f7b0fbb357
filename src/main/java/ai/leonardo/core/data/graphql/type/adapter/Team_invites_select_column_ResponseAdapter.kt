package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_select_column
import checks.AdapterChecks
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

object Team_invites_select_column_ResponseAdapter : a_2<Team_invites_select_column> {
  /**
   * Reads a string and passes it to safeValueOf. toJson writes rawValue, so both directions go
   * through the string form.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_invites_select_column {
    val rawValue = AdapterChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Team_invites_select_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Team_invites_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
