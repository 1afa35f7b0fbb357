/*
 * Writes the count clause of the aggregate filter. It has three optional fields, arguments,
 * distinct and filter, each emitted only when present, followed by a predicate that is always
 * written. filter reuses the presets-used boolean expression adapter and predicate uses the Int
 * comparison adapter, so this clause links the aggregate filter to both. Reading always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_presets_used_aggregate_bool_exp_count_InputAdapter :
    a_2<Generation_presets_used_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_aggregate_bool_exp_count {
    // Rejecting output use here means a response containing this type fails at parse time.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_aggregate_bool_exp_count,
  ) {
    // arguments goes through Generation_presets_used_select_column_ResponseAdapter, which means
    // each element is encoded as that enum's representation.
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Generation_presets_used_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters,
          value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so this entry is written on every call. With all three
    // optional fields absent, the output is still the single key predicate.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
