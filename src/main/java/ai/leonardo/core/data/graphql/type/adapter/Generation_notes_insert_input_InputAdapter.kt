package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Insert payload for a generation note. It is serialized only, never parsed.
 */
public object Generation_notes_insert_input_InputAdapter : Adapter<Generation_notes_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_notes_insert_input {
    // Always throws, as this input type should never appear in a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_notes_insert_input,
  ) {
    // Fields are written only when they are a Present, so unset columns are left out of the insert
    // rather than sent.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.failureReason is Present) {
      writer.name("failureReason")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.failureReason)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    // id uses NullableDoubleAdapter, unlike the NullableStringAdapter used for createdAt, generationId and noteType.
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.notePayload is Present) {
      writer.name("notePayload")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.notePayload)
    }
    if (value.noteType is Present) {
      writer.name("noteType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.noteType)
    }
  }
}
