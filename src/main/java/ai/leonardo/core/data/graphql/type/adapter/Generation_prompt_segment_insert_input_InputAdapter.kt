/*
 * Serializes a prompt-segment insert input into GraphQL variable JSON, and refuses to read one
 * back. toJson writes one name/value pair per field whose Optional is Present and skips Absent
 * fields, so an omitted field never appears, while Present(null) is sent as an explicit JSON null.
 * It calls neither beginObject nor endObject, so the caller must already have an object open on
 * the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generation_prompt_segment_insert_input_InputAdapter : Adapter<Generation_prompt_segment_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_insert_input {
    // Any read attempt fails at once, because this shape is only ever sent as input and never
    // parsed from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_insert_input,
  ) {
    // The name is written only inside the Present check, so each key is always followed by its
    // value and an Absent field leaves no dangling key.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.durationSeconds is Optional.Present) {
      writer.name("durationSeconds")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.durationSeconds)
    }
    if (value.generation is Optional.Present) {
      writer.name("generation")
      // The nested generation value goes to another input adapter. obj opens and closes that
      // nested object itself, and nullable lets Present(null) be written as a plain null.
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Optional.Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generationId)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // NullableAnyAdapter writes whatever runtime value the Optional holds, so the JSON form of
      // id depends on the object placed there.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.negativePrompt is Optional.Present) {
      writer.name("negativePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.negativePrompt)
    }
    if (value.prompt is Optional.Present) {
      writer.name("prompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if (value.segmentOrder is Optional.Present) {
      writer.name("segmentOrder")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.segmentOrder)
    }
  }
}
