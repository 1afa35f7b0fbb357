package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * "arguments" and "predicate" are always written. "distinct" and "filter" fall between them and
 * are written only when they hold an rn.d0_2.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and> {
  /**
   * Always throws, because this input type is only ever written.
   */
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    Alriren_preprocessor_matrix_select_column_alriren_preprocessor_matrix_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is rn.d0_2<*>) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is rn.d0_2<*>) {
      writer.name("filter")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // The predicate goes through Boolean_comparison_exp_InputAdapter, unlike the count variant,
    // which uses Int_comparison_exp_InputAdapter.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
