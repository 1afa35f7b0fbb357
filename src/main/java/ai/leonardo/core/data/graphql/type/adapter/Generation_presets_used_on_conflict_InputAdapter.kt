/*
 * Serializes a Generation_presets_used_on_conflict input object: one required constraint plus
 * optional update_columns and where fields. The constraint is written first on every call, then
 * each optional field only when it is Optional.Present. Reading this type throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_presets_used_on_conflict_InputAdapter : a_2<Generation_presets_used_on_conflict> {
  /**
   * Any parse attempt throws IllegalStateException, because this adapter only produces JSON.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_presets_used_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_presets_used_on_conflict,
  ) {
    // constraint is not an Optional, so it is written on every call, directly through
    // Generation_presets_used_constraint_ResponseAdapter, and needs no presence check.
    writer.d0("constraint")
    Generation_presets_used_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // The update_columns values go through
      // Generation_presets_used_update_column_ResponseAdapter, whose toJson hands each column's
      // rawValue to the writer.
      c_2.e(c_2.a(Generation_presets_used_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      // where is delegated to Generation_presets_used_bool_exp_InputAdapter, so the filter's shape
      // is decided by that type's own adapter.
      c_2.e(c_2.b(c_2.c(Generation_presets_used_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
