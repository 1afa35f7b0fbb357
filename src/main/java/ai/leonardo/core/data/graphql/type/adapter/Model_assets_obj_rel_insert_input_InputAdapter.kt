package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Model_assets_obj_rel_insert_input_InputAdapter : Adapter<Model_assets_obj_rel_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_assets_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_obj_rel_insert_input,
  ) {
    // "data" has no Present check, so it is written on every call and must always be set.
    writer.name("data")
    Model_assets_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
          value.data)
    // on_conflict is optional. When it is not a Present, the key is left out.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Model_assets_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
