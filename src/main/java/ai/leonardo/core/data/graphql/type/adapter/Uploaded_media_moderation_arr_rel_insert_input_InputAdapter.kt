package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Uploaded_media_moderation_arr_rel_insert_input_InputAdapter :
    Adapter<Uploaded_media_moderation_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Uploaded_media_moderation_arr_rel_insert_input
  ) {
    // data has no Present check, so its key is always written. Its adapter also lacks the AnyAdapter and
    // IntAdapter layers that on_conflict uses.
    writer.name("data")
    Uploaded_media_moderation_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    // on_conflict is left out unless its value is a Present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Uploaded_media_moderation_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
