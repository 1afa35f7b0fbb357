package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_update_column
import checks.ReaderChecks
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Unlike the order_by adapters here, this adapter both reads and writes its type.
 */
object Collection_users_share_update_column_ResponseAdapter :
    a_2<Collection_users_share_update_column> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_update_column {
    val rawValue = ReaderChecks.requireNonNullValue(
          reader,
          "reader",
          customScalarAdapters,
          "customScalarAdapters",
        )
    return Collection_users_share_update_column.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_update_column,
  ) {
    // Writes rawValue, the same form that fromJson passes to safeValueOf when reading.
    writer.m0(value.rawValue)
  }
}
