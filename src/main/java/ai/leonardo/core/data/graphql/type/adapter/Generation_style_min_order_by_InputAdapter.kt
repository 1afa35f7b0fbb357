package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Same shape as the max variant: three independent optional keys, any subset of which, or none, is
 * written.
 */
public object Generation_style_min_order_by_InputAdapter : Adapter<Generation_style_min_order_by> {
  /**
   * fromJson always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_min_order_by = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_style_min_order_by,
  ) {
    if (value.generationId is Present) {
      writer.name("generationId")
      // All three keys share Order_by_ResponseAdapter, wrapped identically.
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
