package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_bool_exp
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Filter for reasons rows: _and, _not and _or reuse this same adapter, so filters can nest to any
 * depth.
 */
public object Generation_feedback_reasons_bool_exp_InputAdapter :
    Adapter<Generation_feedback_reasons_bool_exp> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_feedback_reasons_bool_exp,
  ) {
    // Every field here is written only when it is a Present instance; any other value leaves its key
    // out entirely.
    if (value._and is Present) {
      writer.name("_and")
      Generation_feedback_reasons_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Present) {
      writer.name("_not")
      Generation_feedback_reasons_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Present) {
      writer.name("_or")
      Generation_feedback_reasons_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.createdAt is Present) {
      writer.name("createdAt")
      j_2.x(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if (value.feedbackId is Present) {
      writer.name("feedbackId")
      // feedbackId and id both use the Bigint comparison adapter, while reasonId below uses the
      // Int one, so their keys take different value types.
      b2.a_2.n(Bigint_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.feedbackId)
    }

    if (value.feedback_reason is Present) {
      writer.name("feedback_reason")
      Feedback_reasons_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.feedback_reason)
    }

    if (value.generation_feedback is Present) {
      writer.name("generation_feedback")
      Generation_feedback_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback)
    }

    if (value.id is Present) {
      writer.name("id")
      b2.a_2.n(Bigint_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.reasonId is Present) {
      writer.name("reasonId")
      b2.a_2.r(Int_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.reasonId)
    }
  }
}
