package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_arr_rel_insert_input_InputAdapter : Adapter<Generations_arr_rel_insert_input> {
  /**
   * Always throws, because this input type is only written for requests and never read from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_arr_rel_insert_input,
  ) {
    // "data" is required and always written as a list. An empty list still produces an empty
    // array.
    writer.name("data")
    Generations_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.data)
    // Written only when Present. A Present null sends on_conflict as an explicit null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generations_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
