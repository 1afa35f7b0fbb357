/*
 * Writes the covar_samp aggregate filter as JSON and rejects decoding. Its arguments field is a
 * nested X/Y input, written by the covar_samp arguments InputAdapter. Its predicate is a Float8
 * comparison. distinct and filter are each checked for Optional.Present and skipped otherwise.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_alriren_aggregate_bool_exp_covar_samp_InputAdapter :
    a_2<Generation_alriren_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_alriren_aggregate_bool_exp_covar_samp {
    // fromJson never returns: every call throws IllegalStateException.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_alriren_aggregate_bool_exp_covar_samp,
  ) {
    writer.d0("arguments")
    c_2.c(Generation_alriren_aggregate_bool_exp_covar_samp_arguments_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.arguments)
    // Example: with distinct Present and filter Absent, the keys written are arguments, distinct
    // and predicate.
    if(value.distinct is d0_2) {
        writer.d0("distinct")
        c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is d0_2) {
        writer.d0("filter")
        c_2.e(c_2.b(c_2.c(Generation_alriren_bool_exp_InputAdapter,
            false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so the value must always carry a comparison.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
