package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * amount is the only field here. When it holds no Present, this method writes nothing.
 */
object Generated_image_variation_unzoom_avg_order_by_InputAdapter : Adapter<Generated_image_variation_unzoom_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_avg_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_avg_order_by,
  ) {
    if (value.amount is Present) {
      writer.name("amount")

      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
