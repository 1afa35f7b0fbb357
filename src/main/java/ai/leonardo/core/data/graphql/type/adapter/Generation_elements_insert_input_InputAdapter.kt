package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_insert_input
import rn.Adapter
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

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
      writer.d0("generation")
      rn.Adapters.e(rn.Adapters.b(rn.Adapters.c(Generations_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      rn.Adapters.e(rn.Adapters.f).x(writer, customScalarAdapters, value.generationId)
    }
    // id and weightApplied share one scalar adapter. loraId, orderApplied and userLoraId share
    // another, and generationId uses a third. Changing a field's type means changing its adapter
    // here as well.
    if (value.id is Present) {
      writer.d0("id")
      rn.Adapters.e(rn.Adapters.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.lora is Present) {
      writer.d0("lora")
      rn.Adapters.e(rn.Adapters.b(rn.Adapters.c(Loras_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.lora)
    }
    if (value.loraId is Present) {
      writer.d0("loraId")
      rn.Adapters.e(rn.Adapters.h).x(writer, customScalarAdapters, value.loraId)
    }
    if (value.orderApplied is Present) {
      writer.d0("orderApplied")
      rn.Adapters.e(rn.Adapters.h).x(writer, customScalarAdapters, value.orderApplied)
    }
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      rn.Adapters.e(rn.Adapters.h).x(writer, customScalarAdapters, value.userLoraId)
    }
    if (value.user_lora is Present) {
      writer.d0("user_lora")
      rn.Adapters.e(rn.Adapters.b(rn.Adapters.c(User_loras_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.user_lora)
    }
    if (value.weightApplied is Present) {
      writer.d0("weightApplied")
      rn.Adapters.e(rn.Adapters.g).x(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
