package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes one generation element for insertion. Every field is optional, so a value with nothing
 * Present writes no keys.
 */
internal object Generation_elements_insert_input_InputAdapter :
    Adapter<Generation_elements_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_insert_input,
  ) {
    // Relations such as generation, lora and user_lora nest an insert object for the related row,
    // beside the plain id fields.
    if (value.generation is Present) {
      writer.name("generation")
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    // id and weightApplied share one scalar adapter. loraId, orderApplied and userLoraId share
    // another, and generationId uses a third. Changing a field's type means changing its adapter
    // here as well.
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.lora is Present) {
      writer.name("lora")
      Loras_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.lora)
    }
    if (value.loraId is Present) {
      writer.name("loraId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.loraId)
    }
    if (value.orderApplied is Present) {
      writer.name("orderApplied")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.orderApplied)
    }
    if (value.userLoraId is Present) {
      writer.name("userLoraId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.userLoraId)
    }
    if (value.user_lora is Present) {
      writer.name("user_lora")
      User_loras_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user_lora)
    }
    if (value.weightApplied is Present) {
      writer.name("weightApplied")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
