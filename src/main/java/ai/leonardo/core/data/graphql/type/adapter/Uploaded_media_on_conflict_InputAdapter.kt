/*
 * Writes an Uploaded_media_on_conflict input value into request JSON and refuses to read one.
 * constraint is always written first, through Uploaded_media_constraint_ResponseAdapter.
 * update_columns and then where follow only when each is Optional.Present; where is built by
 * Uploaded_media_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_on_conflict

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Uploaded_media_on_conflict_InputAdapter : a_2<Uploaded_media_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_on_conflict,
  ) {
    writer.d0("constraint")
    Uploaded_media_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // update_columns is wrapped with c_2.a, while where uses c_2.b, so the two optional fields do
    // not share a wrapper chain.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Uploaded_media_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Uploaded_media_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
