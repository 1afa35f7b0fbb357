package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Uploaded_media_obj_rel_insert_input_InputAdapter :
    Adapter<Uploaded_media_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_obj_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_obj_rel_insert_input,
  ) {
    // "data" is written on every call with no Present check, so value.data must always be set.
    // on_conflict follows it only when it is a Present.
    writer.name("data")
    Uploaded_media_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Uploaded_media_on_conflict_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
