package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Generated_image_variation_motion_avg_order_by_InputAdapter :
    Adapter<Generated_image_variation_motion_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_avg_order_by,
  ) {
    // Each column is written only when it is a Present. If no column is set, this method writes
    // nothing.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      // Every column shares Order_by_ResponseAdapter, so a direction is encoded the same way
      // whichever column it sorts.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaHeight is Present) {
      writer.name("mediaHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is Present) {
      writer.name("mediaWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mediaWidth)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
  }
}
