package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Every key here is optional, so a value whose fields are not rn.d0_2 instances produces an object
 * with no keys.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp,
  ) {
    // The three checks are independent, so any mix of bool_and, bool_or and count may be written,
    // always in this order.
    if (value.bool_and is rn.d0_2<*>) {
      writer.name("bool_and")
      Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is rn.d0_2<*>) {
      writer.name("bool_or")
      Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is rn.d0_2<*>) {
      writer.name("count")
      Alriren_preprocessor_matrix_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
