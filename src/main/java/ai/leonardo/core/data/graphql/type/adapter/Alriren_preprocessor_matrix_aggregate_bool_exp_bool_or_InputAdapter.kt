/*
 * Serializes the bool_or aggregate condition with the same key order and shape as the bool_and
 * adapter. It writes "arguments" first, then the optional "distinct" and "filter", then
 * "predicate". The two bodies match except for the column adapter used for "arguments", which here
 * is the bool_or-specific one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or> {
  /**
   * Any call throws, since this input is never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or,
  ) {
    writer.d0("arguments")
    // "arguments" is required and is written without a Present check.
    Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // "distinct" and "filter" are left out of the object whenever they are not an Present, and no
    // placeholder is written.
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      ApolloAdapters.e(ApolloAdapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.d0("filter")
      // The filter nests a full Alriren_preprocessor_matrix_bool_exp, so serialization recurses
      // into that adapter.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // "predicate" has no Present guard and is always the final write, using the Boolean comparison
    // adapter, as in bool_and.
    ApolloAdapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
