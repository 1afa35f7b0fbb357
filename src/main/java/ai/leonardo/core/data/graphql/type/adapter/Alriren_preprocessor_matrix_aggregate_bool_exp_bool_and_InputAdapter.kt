/*
 * Writes the bool_and aggregate condition as a JSON object. It holds the selected columns under
 * "arguments", optional "distinct" and "filter", and a Boolean comparison under "predicate".
 * Required fields go straight to their adapters' toJson. Optional ones pass their whole Present
 * value through an ApolloAdapters wrapper and the x extension. The filter reuses
 * Alriren_preprocessor_matrix_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * "arguments" and "predicate" are always written. "distinct" and "filter" fall between them and
 * are written only when they hold an Present.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and> {
  /**
   * Only serialization is supported, so parsing throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and,
  ) {
    // "arguments" uses the column adapter specific to bool_and, not the general select_column
    // adapter that count uses.
    writer.d0("arguments")
    Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      // "distinct" uses the shared ApolloAdapters.i adapter rather than a generated type adapter.
      ApolloAdapters.e(ApolloAdapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.d0("filter")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // The predicate goes through Boolean_comparison_exp_InputAdapter with the same c(..., false)
    // wrapping used for the other nested input objects in this package.
    ApolloAdapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
