package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_bool_exp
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
 * Serializes a filter over feedback reasons. _and, _or and _not reuse this same adapter, so nested
 * filters recurse as deep as the value nests.
 */
public object Feedback_reasons_bool_exp_InputAdapter : Adapter<Feedback_reasons_bool_exp> {
  /**
   * Input types are only ever written. Reading one back always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feedback_reasons_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feedback_reasons_bool_exp,
  ) {
    // A field is written only when it is held as a Present. An unset field is left out of the output
    // entirely, not written as null.
    if (value._and is Present) {
      writer.name("_and")
      Feedback_reasons_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Feedback_reasons_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Feedback_reasons_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Each column filter delegates to the comparison adapter for that column's type. code,
    // description and displayName share the String one.
    if (value.code is Present) {
      writer.name("code")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.description is Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.displayName is Present) {
      writer.name("displayName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.displayName)
    }
    if (value.generation_feedback_reasons is Present) {
      writer.name("generation_feedback_reasons")
      Generation_feedback_reasons_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.generation_feedback_reasons_aggregate is Present) {
      writer.name("generation_feedback_reasons_aggregate")
      Generation_feedback_reasons_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_feedback_reasons_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
