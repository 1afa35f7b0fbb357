package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * "arguments" and "predicate" are always written. "distinct" and "filter" fall between them and
 * are written only when they hold an rn.d0_2.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and> {
  /**
   * Always throws, because this input type is only ever written.
   */
  override fun fromJson(reader: vn.f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and,
  ) {
    writer.d0("arguments")
    Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is rn.d0_2<*>) {
      writer.d0("distinct")
      ApolloAdapters.e(ApolloAdapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is rn.d0_2<*>) {
      writer.d0("filter")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    // The predicate goes through Boolean_comparison_exp_InputAdapter, unlike the count variant,
    // which uses Int_comparison_exp_InputAdapter.
    writer.d0("predicate")
    ApolloAdapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
