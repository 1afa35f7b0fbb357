package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Model_assets_arr_rel_insert_input_InputAdapter : Adapter<Model_assets_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_arr_rel_insert_input,
  ) {
    // data is written without any check, so the key is sent even when the list is empty.
    writer.name("data")
    Model_assets_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    // on_conflict is sent only when it is a Present; otherwise the key is left out.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Model_assets_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
