/*
 * Serializes an input object with three ordering fields into JSON for a request; it works only in
 * that direction, because fromJson always throws. toJson checks guidanceScale, inferenceSteps and
 * initStrength in that fixed order and writes a name and a value only for each field that is
 * Present, passing it to Order_by_ResponseAdapter wrapped by Adapters.present and
 * Adapters.nullable.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_stddev_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_stddev_order_by> {
  /**
   * Reading this type from a response is rejected with IllegalStateException, since the type may
   * only be used as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_stddev_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_stddev_order_by,
  ) {
    // A field that is not Present produces no key at all, so if only inferenceSteps is Present the
    // written object holds just that one key.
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
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initStrength)
    }
  }
}
