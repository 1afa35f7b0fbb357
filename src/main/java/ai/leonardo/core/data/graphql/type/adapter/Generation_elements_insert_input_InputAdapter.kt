/*
 * Serializes a generation-elements insert input as JSON entries, writing only the fields the
 * caller set to Present. Scalar columns pass through ApolloAdapters.f, g or h wrapped by
 * ApolloAdapters.e. generation, lora and user_lora hand their nested values to the obj_rel insert
 * adapters of the related types. Generation_elements_arr_rel_insert_input_InputAdapter uses this
 * adapter for its data field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_insert_input_InputAdapter :
    Adapter<Generation_elements_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_insert_input {
    // Insert inputs are never read back; any fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_insert_input,
  ) {
    // generation nests a whole related insert object, written by
    // Generations_obj_rel_insert_input_InputAdapter, rather than a single column value.
    if (value.generation is Present) {
      writer.d0("generation")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generations_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation)
    }
    // generationId is the only field here routed through ApolloAdapters.f.
    if (value.generationId is Present) {
      writer.d0("generationId")
      ApolloAdapters.e(ApolloAdapters.f).x(writer, customScalarAdapters, value.generationId)
    }
    // id and weightApplied both go through ApolloAdapters.g, so a change to g affects both keys.
    if (value.id is Present) {
      writer.d0("id")
      ApolloAdapters.e(ApolloAdapters.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.lora is Present) {
      writer.d0("lora")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Loras_obj_rel_insert_input_InputAdapter, false))).x(writer,
          customScalarAdapters, value.lora)
    }
    // loraId, orderApplied and userLoraId share ApolloAdapters.h; each is checked on its own, so
    // any subset of them may appear.
    if (value.loraId is Present) {
      writer.d0("loraId")
      ApolloAdapters.e(ApolloAdapters.h).x(writer, customScalarAdapters, value.loraId)
    }
    if (value.orderApplied is Present) {
      writer.d0("orderApplied")
      ApolloAdapters.e(ApolloAdapters.h).x(writer, customScalarAdapters, value.orderApplied)
    }
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      ApolloAdapters.e(ApolloAdapters.h).x(writer, customScalarAdapters, value.userLoraId)
    }
    if (value.user_lora is Present) {
      writer.d0("user_lora")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(User_loras_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.user_lora)
    }
    // weightApplied is checked last; an input with every field Absent produces no keys at all.
    if (value.weightApplied is Present) {
      writer.d0("weightApplied")
      ApolloAdapters.e(ApolloAdapters.g).x(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
