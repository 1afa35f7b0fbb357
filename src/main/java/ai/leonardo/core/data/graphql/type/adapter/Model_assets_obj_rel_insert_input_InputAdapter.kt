/*
 * Serializes a Model_assets_obj_rel_insert_input for GraphQL input, and fromJson throws
 * IllegalStateException. The data field is written with no Present check. on_conflict follows only
 * when it is Optional.Present, so the output holds one or two entries, data first.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_obj_rel_insert_input_InputAdapter : a_2<Model_assets_obj_rel_insert_input>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_assets_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_obj_rel_insert_input,
  ) {
    // data is passed to writer.d0 and to Model_assets_insert_input_InputAdapter on every call, so
    // it needs a usable value whenever this adapter runs.
    writer.d0("data")
    c_2.c(Model_assets_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.data)
    if (value.on_conflict is d0_2) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Model_assets_on_conflict_InputAdapter, false))).x(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
