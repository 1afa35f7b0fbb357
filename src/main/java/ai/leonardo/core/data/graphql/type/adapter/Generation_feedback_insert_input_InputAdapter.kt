/*
 * Serializes a new feedback row for an insert mutation, writing a key only for each field wrapped
 * in Optional.Present. Scalar columns go through the shared Adapters helpers. The generation,
 * generation_feedback_reasons and user fields go to their own insert-input adapters. Reading is
 * refused, because the type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Generation_feedback_obj_rel_insert_input_InputAdapter uses this adapter for its data field, so
 * any change here also changes that wrapper's output.
 */
object Generation_feedback_insert_input_InputAdapter : Adapter<Generation_feedback_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      // createdAt, feedbackType, generationId, updatedAt and userId all share the Adapters.f
      // chain, while id uses g and isPositive uses i. The adapter chosen for each field has to
      // agree with that field's type on the input class.
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.feedbackType is Present) {
      writer.d0("feedbackType")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.generation is Present) {
      writer.d0("generation")
      Adapters.e(Adapters.b(Adapters.c(Generations_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.d0("generationId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_feedback_reasons is Present) {
      writer.d0("generation_feedback_reasons")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_reasons_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.isPositive is Present) {
      writer.d0("isPositive")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.isPositive)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      // user is the only relation written with the library obj/nullable/present chain instead of
      // the Adapters helpers. Either route runs only when the field is Present.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
