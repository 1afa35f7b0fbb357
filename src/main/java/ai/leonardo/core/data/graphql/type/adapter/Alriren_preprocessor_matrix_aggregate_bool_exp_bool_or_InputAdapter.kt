package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This mirrors the bool_and adapter except for the column adapter used for "arguments". Key order
 * is arguments, distinct, filter, predicate.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // "distinct" and "filter" are left out of the object whenever they are not an rn.d0_2, and no
    // placeholder is written.
    if (value.distinct is rn.d0_2<*>) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is rn.d0_2<*>) {
      writer.name("filter")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
