/*
 * Serializes the array-relation insert input for preprocessor matrix rows. Its shape matches the
 * object-relation input for definitions: a required "data" followed by an optional "on_conflict".
 * The difference is that "data" here goes through ApolloAdapters.a around the insert adapter and
 * the r extension. The obj_rel adapter instead calls toJson directly.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_arr_rel_insert_input
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * "data" is always written, while "on_conflict" is written only when it holds an Present.
 */
object Alriren_preprocessor_matrix_arr_rel_insert_input_InputAdapter : Adapter<Alriren_preprocessor_matrix_arr_rel_insert_input> {
  /**
   * This type is input-only, so any read attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_preprocessor_matrix_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_arr_rel_insert_input,
  ) {
    writer.d0("data")
    // "data" has no Present guard, so it is written on every call, with its contents serialized
    // through Alriren_preprocessor_matrix_insert_input_InputAdapter.
    ApolloAdapters.a(ApolloAdapters.c(Alriren_preprocessor_matrix_insert_input_InputAdapter, false)).r(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      // on_conflict uses Alriren_preprocessor_matrix_on_conflict_InputAdapter, wrapped by c, b and
      // e the same way as the definition on_conflict path.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_preprocessor_matrix_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
