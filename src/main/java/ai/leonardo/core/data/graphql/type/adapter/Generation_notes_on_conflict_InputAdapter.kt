/*
 * Serializes a Generation_notes_on_conflict clause. toJson always writes constraint first, then
 * update_columns and where, each only if it is Optional.Present. where reuses
 * Generation_notes_bool_exp_InputAdapter, so a full nested filter can appear inside the clause.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_notes_on_conflict_InputAdapter : a_2<Generation_notes_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_on_conflict {
    // Reading a conflict clause is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_on_conflict,
  ) {
    // constraint has no presence check and goes straight to the enum adapter's toJson, so every
    // written clause includes it.
    writer.d0("constraint")
    Generation_notes_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // c_2.a wraps the update-column enum adapter directly, whereas the where chain starts with
      // c_2.c.
      c_2.e(c_2.a(Generation_notes_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Generation_notes_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
