package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_arr_rel_insert_input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * "data" is always written, while "on_conflict" is written only when it holds an rn.d0_2.
 */
object Alriren_preprocessor_matrix_arr_rel_insert_input_InputAdapter : rn.a_2<Alriren_preprocessor_matrix_arr_rel_insert_input> {
  override fun fromJson(reader: vn.f_2, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: vn.g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_arr_rel_insert_input,
  ) {
    // "data" is mandatory and always comes before any optional key.
    writer.name("data")
    Alriren_preprocessor_matrix_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is rn.d0_2<*>) {
      writer.name("on_conflict")
      Alriren_preprocessor_matrix_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
