package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Sorting input with three optional keys, each checked separately, so any subset of them,
 * including none, can be written.
 */
public object Generation_style_max_order_by_InputAdapter : Adapter<Generation_style_max_order_by> {
  /**
   * This type is never read; fromJson always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_max_order_by = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_style_max_order_by,
  ) {
    if (value.generationId is Present) {
      writer.name("generationId")
      // Every key uses Order_by_ResponseAdapter under the same wrapping.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.styleUUID is Present) {
      writer.name("styleUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.styleUUID)
    }
  }
}
