/*
 * Serializes a Style_on_conflict as a constraint entry, then optional update_columns and where
 * entries in that fixed order. The constraint goes straight through
 * Style_constraint_ResponseAdapter. Each update column goes through
 * Style_update_column_ResponseAdapter, which emits the column's rawValue. The where filter is
 * handed to Style_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Style_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Style_on_conflict_InputAdapter : a_2<Style_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Style_on_conflict {
    // Only the writing direction exists: parsing a Style_on_conflict always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Style_on_conflict,
  ) {
    writer.d0("constraint")
    // constraint is not guarded by an Optional.Present check, so it is emitted unconditionally and
    // always comes first.
    Style_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    // Optional fields are written only when present.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Style_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Style_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
