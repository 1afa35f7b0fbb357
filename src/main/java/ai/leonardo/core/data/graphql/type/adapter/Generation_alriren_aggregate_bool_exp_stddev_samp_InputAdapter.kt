/*
 * Writes the stddev_samp aggregate filter input as JSON and refuses to read it back. arguments
 * goes directly to the stddev_samp columns adapter, and predicate goes through the Float8
 * comparison adapter. Both are always present in the output. distinct and filter each depend on an
 * Optional.Present check.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_alriren_aggregate_bool_exp_stddev_samp_InputAdapter :
    a_2<Generation_alriren_aggregate_bool_exp_stddev_samp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_alriren_aggregate_bool_exp_stddev_samp {
    // Decoding is rejected: any call throws IllegalStateException before reading anything.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_aggregate_bool_exp_stddev_samp,
  ) {
    writer.d0("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // Example: with distinct Absent and filter Present, the keys written are arguments, filter and
    // predicate.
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
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
