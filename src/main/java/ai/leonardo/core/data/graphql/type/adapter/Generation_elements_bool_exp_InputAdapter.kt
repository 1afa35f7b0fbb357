/*
 * Serializes a Generation_elements_bool_exp filter for Apollo, writing each Present field as a key
 * followed by its nested comparison or relationship filter. The logical fields _and, _or and _not
 * call back into this same adapter, so a filter tree is written depth first. Its depth is limited
 * only by how deeply the caller nests values. Column fields use comparison adapters chosen by
 * column, and the relationship fields generation, lora and user_lora delegate to the bool_exp
 * adapters of the related types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_elements_bool_exp_InputAdapter : Adapter<Generation_elements_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_bool_exp {
    // Filters are only ever sent, so any fromJson call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_bool_exp,
  ) {
    // _and and _or put an ApolloAdapters.a layer around the self-adapter that _not lacks, so the
    // two chains are not interchangeable.
    if (value._and is Present) {
      writer.d0("_and")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.a(ApolloAdapters.c(Generation_elements_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    // _not recurses into this object's toJson for its nested filter before any later keys are
    // written, so the nested filter's keys end up inside the _not entry.
    if (value._not is Present) {
      writer.d0("_not")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generation_elements_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.a(ApolloAdapters.c(Generation_elements_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    // generation is written by Generations_bool_exp_InputAdapter, which decides the keys nested
    // under it.
    if (value.generation is Present) {
      writer.d0("generation")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Generations_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generation)
    }
    // Each column picks its comparison adapter: generationId uses Uuid_comparison_exp, id uses
    // Bigint_comparison_exp, loraId, orderApplied and userLoraId use Int_comparison_exp, and
    // weightApplied uses Numeric_comparison_exp.
    if (value.generationId is Present) {
      writer.d0("generationId")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.d0("id")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Bigint_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.lora is Present) {
      writer.d0("lora")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Loras_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.lora)
    }
    if (value.loraId is Present) {
      writer.d0("loraId")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Int_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.loraId)
    }
    if (value.orderApplied is Present) {
      writer.d0("orderApplied")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Int_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.orderApplied)
    }
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Int_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.userLoraId)
    }
    if (value.user_lora is Present) {
      writer.d0("user_lora")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(User_loras_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.user_lora)
    }
    // weightApplied is the last check, so it closes the output whenever present; keys always
    // follow this fixed check order.
    if (value.weightApplied is Present) {
      writer.d0("weightApplied")
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Numeric_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.weightApplied)
    }
  }
}
