package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Every key here is optional, so a value whose fields are not rn.d0_2 instances produces an object
 * with no keys.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp,
  ) {
    // The three checks are independent, so any mix of bool_and, bool_or and count may be written,
    // always in this order.
    if (value.bool_and is rn.d0_2<*>) {
      writer.d0("bool_and")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is rn.d0_2<*>) {
      writer.d0("bool_or")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is rn.d0_2<*>) {
      writer.d0("count")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_aggregate_bool_exp_count_InputAdapter, false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
