package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Prompt_moderation_arr_rel_insert_input_InputAdapter : Adapter<Prompt_moderation_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_arr_rel_insert_input  = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Prompt_moderation_arr_rel_insert_input) {
    // data has no Present check and is written on every call. Each list element goes through the
    // insert input adapter.
    writer.name("data")
    Prompt_moderation_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    // on_conflict is left out unless it is a Present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Prompt_moderation_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
