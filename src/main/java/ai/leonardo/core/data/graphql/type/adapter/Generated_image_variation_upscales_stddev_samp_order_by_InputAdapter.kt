/*
 * Serializes an input object that orders by three fields; it is write-only, as fromJson always
 * throws. toJson visits guidanceScale, inferenceSteps and initStrength in a fixed order and emits
 * a key and value only for a Present field, with the value passed to Order_by_ResponseAdapter
 * wrapped by Adapters.present and Adapters.nullable.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_stddev_samp_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_stddev_samp_order_by> {
  /**
   * Any attempt to parse this type from JSON ends in IllegalStateException, since the type belongs
   * to input positions only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_stddev_samp_order_by = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_stddev_samp_order_by,
  ) {
    // The Present check decides whether the key appears, so fields that are not Present are left
    // out rather than written.
    if (value.guidanceScale is Present) {
      writer.name("guidanceScale")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.guidanceScale)
    }
    if (value.inferenceSteps is Present) {
      writer.name("inferenceSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.inferenceSteps)
    }
    // The key order in the output follows the order of these checks, not the order in which the
    // fields were set.
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initStrength)
    }
  }
}
