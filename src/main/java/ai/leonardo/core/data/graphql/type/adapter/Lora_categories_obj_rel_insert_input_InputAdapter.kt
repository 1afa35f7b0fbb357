package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Lora_categories_obj_rel_insert_input_InputAdapter : Adapter<Lora_categories_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lora_categories_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lora_categories_obj_rel_insert_input,
  ) {
    // data is mandatory. It is always written, with no Present check, and always before on_conflict.
    writer.name("data")
    Lora_categories_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is added only when it is a Present.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Lora_categories_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
