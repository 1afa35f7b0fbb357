package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Prompt_moderation_insert_input_InputAdapter : Adapter<Prompt_moderation_insert_input> {
  /**
   * Always throws, because insert input is never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prompt_moderation_insert_input  = throw IllegalStateException("Input type used in output position")

  /**
   * Every field is optional and written only when it is a Present, so an insert input with no Present
   * fields yields no keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Prompt_moderation_insert_input) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.moderated is Present) {
      writer.name("moderated")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.moderated)
    }
    if (value.moderatedDetails is Present) {
      writer.name("moderatedDetails")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.moderatedDetails)
    }
    // moderationApplied, moderationFailed and moderationPassed share one list chain built on
    // AnyAdapter. moderationClassification differs only in its innermost element, StringAdapter.
    if (value.moderationApplied is Present) {
      writer.name("moderationApplied")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is Present) {
      writer.name("moderationFailed")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is Present) {
      writer.name("moderationPassed")
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modifiedAt)
    }
  }
}
