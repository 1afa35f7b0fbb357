package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Teams_arr_rel_insert_input_InputAdapter :
    Adapter<Teams_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_arr_rel_insert_input {
    // Always throws, since insert input is never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_arr_rel_insert_input,
  ) {
    // data is required and always written. Only on_conflict is skipped when it is not a Present.
    writer.name("data")
    Teams_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, `value`.data)
    if (`value`.on_conflict is Present) {
      writer.name("on_conflict")
      Teams_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.on_conflict)
    }
  }
}
