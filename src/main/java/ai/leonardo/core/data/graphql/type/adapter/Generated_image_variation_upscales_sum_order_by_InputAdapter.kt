/*
 * Turns an input object with three optional ordering fields into JSON name and value pairs for a
 * request, and refuses to read one back. Only the fields that are Present are written, in the
 * order guidanceScale, inferenceSteps, initStrength, and each value goes to
 * Order_by_ResponseAdapter wrapped by Adapters.present and Adapters.nullable.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generated_image_variation_upscales_sum_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_sum_order_by> {
  /**
   * Output decoding is blocked, and the call always throws IllegalStateException, because the type
   * is an input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_sum_order_by = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_sum_order_by,
  ) {
    // No beginObject or endObject is called here, so the caller must already be inside the JSON
    // object where these names are written.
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
    // If guidanceScale and initStrength are Present but inferenceSteps is not, exactly two keys
    // are written, in that order.
    if (value.initStrength is Present) {
      writer.name("initStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initStrength)
    }
  }
}
