/*
 * Serializes the aggregate filter for preprocessor matrix rows, which groups three sub-filters:
 * bool_and, bool_or and count. Each is checked for Present in that fixed order. When present, it
 * is handed to its own input adapter through the same ApolloAdapters.c, b, e chain. Like the other
 * input adapters here, it can only be written, and fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Every key here is optional, so a value whose fields are not Present instances produces an object
 * with no keys.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter : Adapter<Alriren_preprocessor_matrix_aggregate_bool_exp> {
  /**
   * Reading is unsupported, and any call ends in IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp,
  ) {
    // The bool_and and bool_or adapters have identical bodies except for the column adapter they
    // use for "arguments".
    if (value.bool_and is Present<*>) {
      writer.d0("bool_and")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present<*>) {
      writer.d0("bool_or")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present<*>) {
      writer.d0("count")
      // count differs from the other two: its adapter makes "arguments" optional and takes an Int
      // comparison predicate instead of a Boolean one.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_count_InputAdapter, false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
