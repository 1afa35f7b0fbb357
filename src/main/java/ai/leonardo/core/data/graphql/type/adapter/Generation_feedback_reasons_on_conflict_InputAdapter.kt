/*
 * Serialises a Generation_feedback_reasons_on_conflict clause to JSON and cannot decode one.
 * constraint is always written, through a direct call to the enum adapter's toJson. update_columns
 * and where follow only when they are Optional.Present. update_columns reuses the update_column
 * enum adapter for its list items, and where reuses the bool_exp adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_feedback_reasons_on_conflict_InputAdapter :
    a_2<Generation_feedback_reasons_on_conflict> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_on_conflict,
  ) {
    // constraint has no Optional check, so every on_conflict value must carry one, and it is
    // always the first key emitted.
    writer.d0("constraint")
    Generation_feedback_reasons_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)

    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Generation_feedback_reasons_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
