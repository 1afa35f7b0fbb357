/*
 * Serializes the count aggregate filter input and throws on decode. Here arguments is optional as
 * well, so three of the four keys depend on Optional.Present. Only the predicate is always
 * written, and it compares as Int rather than Float8 or Boolean. With every optional field Absent,
 * predicate is the only key written.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_alriren_aggregate_bool_exp_count_InputAdapter :
    a_2<Generation_alriren_aggregate_bool_exp_count> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_alriren_aggregate_bool_exp_count {
    // Decoding always fails with IllegalStateException. This input type cannot come back from a
    // response.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_aggregate_bool_exp_count,
  ) {
    // arguments goes to the Generation_alriren_select_column adapter, wrapped by c_2.a, c_2.b and
    // c_2.e, instead of to a per-aggregate columns adapter. It is skipped when Absent.
    if(value.arguments is d0_2) {
        writer.d0("arguments")
        c_2.e(c_2.b(c_2.a(Generation_alriren_select_column_ResponseAdapter))).x(writer, customScalarAdapters,
                value.arguments)
    }
    if(value.distinct is d0_2) {
        writer.d0("distinct")
        c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is d0_2) {
        writer.d0("filter")
        c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
            false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
