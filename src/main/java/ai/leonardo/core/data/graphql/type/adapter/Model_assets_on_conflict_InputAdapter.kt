/*
 * Serializes a Model_assets_on_conflict for GraphQL input and never deserializes one, since
 * fromJson throws IllegalStateException. toJson handles constraint first with no Present check. It
 * then handles update_columns and where, each only when it is Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_on_conflict_InputAdapter : a_2<Model_assets_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_on_conflict =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_on_conflict,
  ) {
    // constraint goes straight to Model_assets_constraint_ResponseAdapter.toJson with no c_2
    // wrapper, and it is emitted on every call.
    writer.d0("constraint")
    Model_assets_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // update_columns wraps Model_assets_update_column_ResponseAdapter with c_2.a. The where
      // field below instead uses c_2.b around c_2.c.
      c_2.e(c_2.a(Model_assets_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Model_assets_bool_exp_InputAdapter,
              false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
