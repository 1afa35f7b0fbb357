/*
 * Writes a Feedback_reasons_on_conflict clause: the required constraint first, then the optional
 * update_columns and where fields. Each part reuses another adapter in this package. The
 * constraint and update-column adapters supply the string values, and the bool_exp adapter
 * supplies the filter, so those formats are defined there, not here. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Feedback_reasons_on_conflict_InputAdapter : a_2<Feedback_reasons_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Feedback_reasons_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Feedback_reasons_on_conflict,
  ) {
    // constraint has no Present check, so every call writes it. Its value comes from
    // Feedback_reasons_constraint_ResponseAdapter.toJson, which emits the rawValue.
    writer.d0("constraint")
    Feedback_reasons_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2<*>) {
      writer.d0("update_columns")
      // update_columns wraps Feedback_reasons_update_column_ResponseAdapter with c_2.a and c_2.e,
      // so each written column is produced by that adapter's toJson.
      c_2.e(c_2.a(Feedback_reasons_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2<*>) {
      writer.d0("where")
      // The where filter goes through Feedback_reasons_bool_exp_InputAdapter, which can recurse
      // through _and, _not and _or.
      c_2.e(c_2.b(c_2.c(Feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
