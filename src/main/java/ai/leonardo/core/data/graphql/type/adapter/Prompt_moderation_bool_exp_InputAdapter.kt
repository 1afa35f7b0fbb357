package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Prompt_moderation_bool_exp_InputAdapter : Adapter<Prompt_moderation_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_bool_exp  = throw IllegalStateException("Input type used in output position")

  /**
   * Fields are written only when their value is a Present, in the order below.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Prompt_moderation_bool_exp) {
    // _and, _or and _not call back into this same adapter, so the recursion goes as deep as the
    // nesting of the expression passed in.
    if (value._and is Present) {
      writer.name("_and")
      Prompt_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Prompt_moderation_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Prompt_moderation_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.moderated is Present) {
      writer.name("moderated")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderated)
    }
    if (value.moderatedDetails is Present) {
      writer.name("moderatedDetails")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderatedDetails)
    }
    // moderationApplied, moderationFailed and moderationPassed share one comparison adapter, and
    // moderationClassification uses a different one. Changing the shared adapter affects all three
    // fields.
    if (value.moderationApplied is Present) {
      writer.name("moderationApplied")
      MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      MODERATION_CLASS_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is Present) {
      writer.name("moderationFailed")
      MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is Present) {
      writer.name("moderationPassed")
      MODERATION_VERSION_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modifiedAt)
    }
  }
}
