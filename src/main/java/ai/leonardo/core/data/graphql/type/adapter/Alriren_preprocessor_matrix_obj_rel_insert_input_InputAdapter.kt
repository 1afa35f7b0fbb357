package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes an object relation insert for "alriren_preprocessor_matrix": the data, then
 * on_conflict if present. Reading is not supported.
 */
public object Alriren_preprocessor_matrix_obj_rel_insert_input_InputAdapter : Adapter<Alriren_preprocessor_matrix_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_preprocessor_matrix_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_preprocessor_matrix_obj_rel_insert_input,
  ) {
    // data has no Present check and is always written. Only on_conflict may be left out.
    writer.name("data")
    Alriren_preprocessor_matrix_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      // on_conflict follows data, so the keys come out in that order.
      Alriren_preprocessor_matrix_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
