/*
 * Writes an input object of three optional ordering fields as JSON name and value pairs; reading
 * it back is refused. Each of guidanceScale, inferenceSteps and initStrength is written, in that
 * order, only when it is Present, and its value goes through Order_by_ResponseAdapter wrapped by
 * Adapters.present and Adapters.nullable.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generated_image_variation_upscales_stddev_pop_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_stddev_pop_order_by> {
  /**
   * Decoding is not supported, and any call throws IllegalStateException, since this type is
   * input-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_stddev_pop_order_by = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_stddev_pop_order_by,
  ) {
    // toJson writes names but never begins or ends an object, so the caller must open the
    // enclosing JSON object before this call and close it afterwards.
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
    // When no field is Present, nothing at all is written between the caller's object delimiters.
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initStrength)
    }
  }
}
