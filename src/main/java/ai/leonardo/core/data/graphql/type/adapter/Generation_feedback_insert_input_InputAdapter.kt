package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for a generation feedback insert; the output carries only the fields the
 * caller set, in the order checked below.
 */
object Generation_feedback_insert_input_InputAdapter : Adapter<Generation_feedback_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_insert_input {
    // Input objects are only ever sent, so reading one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.feedbackType is Present) {
      writer.name("feedbackType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.feedbackType)
    }
    if (value.generation is Present) {
      // generation and user go through their own input adapters rather than the scalar adapters
      // the other fields use, so their values are written as nested objects.
      writer.name("generation")
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.generation_feedback_reasons is Present) {
      writer.name("generation_feedback_reasons")
      Generation_feedback_reasons_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isPositive is Present) {
      writer.name("isPositive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPositive)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
