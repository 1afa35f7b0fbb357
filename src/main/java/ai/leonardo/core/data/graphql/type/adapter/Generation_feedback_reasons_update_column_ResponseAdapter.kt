package ai.leonardo.core.data.graphql.type.adapter

import app.config.j_2
import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * This adapter is used for the update_columns list in the on_conflict adapter, with each entry
 * written as its rawValue.
 */
public object Generation_feedback_reasons_update_column_ResponseAdapter : a_2<Generation_feedback_reasons_update_column>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_update_column {
    val rawValue = j_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Generation_feedback_reasons_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
