/*
 * Serializes the count aggregate condition. Unlike bool_and and bool_or, "arguments", "distinct"
 * and "filter" are all optional here, and only "predicate" is required. That predicate is an Int
 * comparison rather than a Boolean one. A value with nothing but predicate set therefore produces
 * an object with the single key "predicate".
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_count
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Alriren_preprocessor_matrix_aggregate_bool_exp_count_InputAdapter : Adapter<Alriren_preprocessor_matrix_aggregate_bool_exp_count> {
  /**
   * Reading is not supported, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_count,
  ) {
    // When present, the arguments go through
    // Alriren_preprocessor_matrix_select_column_ResponseAdapter, not the narrower column
    // adapter.
    if (value.arguments is Present<*>) {
      writer.d0("arguments")
      // The column adapter is wrapped by a, then b, then e. The bool_and "arguments" path instead
      // calls its adapter's toJson directly.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.a(Alriren_preprocessor_matrix_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      // "distinct" shares the ApolloAdapters.i adapter with the bool_and and bool_or conditions.
      ApolloAdapters.e(ApolloAdapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.d0("filter")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // "predicate" is always written last, through Int_comparison_exp_InputAdapter.
    ApolloAdapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
