package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_insert_input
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
 * Insert payload for one reasons row: each field is optional and is written only when it is a Present
 * instance.
 */
public object Generation_feedback_reasons_insert_input_InputAdapter :
    Adapter<Generation_feedback_reasons_insert_input> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_reasons_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.feedbackId is Present) {
      writer.name("feedbackId")
      // feedbackId and id both use NullableDoubleAdapter, while createdAt uses NullableStringAdapter and reasonId uses NullableIntAdapter. Keep
      // each key paired with its own adapter.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.feedbackId)
    }

    if (value.feedback_reason is Present) {
      writer.name("feedback_reason")
      // Nested objects go through their obj_rel insert adapters, not their plain insert adapters.
      Feedback_reasons_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.feedback_reason)
    }

    if (value.generation_feedback is Present) {
      writer.name("generation_feedback")
      Generation_feedback_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback)
    }

    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.reasonId is Present) {
      writer.name("reasonId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.reasonId)
    }
  }
}
