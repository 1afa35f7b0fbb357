/*
 * Serializes this aggregate filter, which has one optional count field. It delegates that field's
 * body to Generation_presets_used_aggregate_bool_exp_count_InputAdapter, so the keys nested under
 * count are decided there. Parsing is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_presets_used_aggregate_bool_exp_InputAdapter :
    a_2<Generation_presets_used_aggregate_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_aggregate_bool_exp {
    // Building this type from JSON always fails. The adapter is only usable for values that the
    // client sends.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_aggregate_bool_exp,
  ) {
    // The count sub-object is written only when count is Optional.Present. Otherwise the output
    // carries no count key and the nested adapter is never invoked.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
