/*
 * Writes Teams_metadata_aggregate_bool_exp_count, the value that the aggregate expression adapter
 * emits under count, as a write-only Adapter. arguments, distinct and filter are written only when
 * Optional.Present. predicate is written on every call, directly through
 * Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Teams_metadata_aggregate_bool_exp_count_InputAdapter : a_2<Teams_metadata_aggregate_bool_exp_count> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_metadata_aggregate_bool_exp_count = error("Input type used in output position")

  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Teams_metadata_aggregate_bool_exp_count) {
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      // arguments goes through c_2.a around Teams_metadata_select_column_ResponseAdapter. The
      // nested filter object uses c_2.c instead.
      c_2.e(c_2.b(c_2.a(Teams_metadata_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Teams_metadata_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is not wrapped in Optional and is never skipped. With the other three properties
    // Absent, the output is just the predicate key and its comparison object. Its toJson is called
    // on c_2.c's result directly, without the c_2.b and c_2.e wrappers that the optional
    // properties use.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
