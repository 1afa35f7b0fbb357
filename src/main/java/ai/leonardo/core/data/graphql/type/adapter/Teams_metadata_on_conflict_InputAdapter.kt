/*
 * Writes a Teams_metadata_on_conflict value as JSON: constraint always, then update_columns and
 * where when each is Optional.Present. constraint goes to
 * Teams_metadata_constraint_ResponseAdapter.toJson, update_columns to
 * Teams_metadata_update_column_ResponseAdapter and where to Teams_metadata_bool_exp_InputAdapter.
 * fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Teams_metadata_on_conflict_InputAdapter : a_2<Teams_metadata_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Teams_metadata_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_metadata_on_conflict,
  ) {
    // constraint has no Present check, so every value writes it first. The enum adapter's toJson
    // is called directly, with no c_2 wrapping.
    writer.d0("constraint")
    Teams_metadata_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // update_columns is wrapped with c_2.a, not c_2.b, unlike where below.
      c_2.e(c_2.a(Teams_metadata_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Teams_metadata_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
