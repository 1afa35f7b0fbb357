package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

public object Changelog_update_column_ResponseAdapter : a_2<Changelog_update_column> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Changelog_update_column {
    // The !! throws NullPointerException when the reader yields null, so a null column name never
    // reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return Changelog_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Changelog_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
