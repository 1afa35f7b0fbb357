package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_aggregate_bool_exp_count
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Unlike bool_and and bool_or, "arguments" is optional here, so only "predicate" is always
 * written.
 */
object Alriren_preprocessor_matrix_aggregate_bool_exp_count_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_aggregate_bool_exp_count> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_aggregate_bool_exp_count,
  ) {
    // When present, the arguments go through
    // Alriren_preprocessor_matrix_select_column_ResponseAdapter, not the narrower column
    // adapter.
    if (value.arguments is rn.d0_2<*>) {
      writer.name("arguments")
      Alriren_preprocessor_matrix_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is rn.d0_2<*>) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is rn.d0_2<*>) {
      writer.name("filter")
      Alriren_preprocessor_matrix_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // The count predicate compares numbers, so it uses Int_comparison_exp_InputAdapter.
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
