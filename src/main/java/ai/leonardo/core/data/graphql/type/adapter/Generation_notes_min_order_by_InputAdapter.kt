package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Per-column sort directions for the min aggregate of notes. It is only ever written as request
 * input.
 */
public object Generation_notes_min_order_by_InputAdapter : Adapter<Generation_notes_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_notes_min_order_by {
    // Always throws, because this is an input type and reading it back from a response is an
    // error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_notes_min_order_by,
  ) {
    // A column is included only when its value is a Present, so left-out columns add no ordering key.
    // Every column uses the same Order_by_ResponseAdapter wrapping.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.noteType is Present) {
      writer.name("noteType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.noteType)
    }
  }
}
