/*
 * Serializes a Generated_image_variation_upscales_var_samp_order_by input value into an object the
 * caller has opened. It emits guidanceScale, inferenceSteps and initStrength in that order, but
 * only those wrapped in Present. Each present Optional passes through a present/nullable wrapper
 * to Order_by_ResponseAdapter. Reading is refused: fromJson always throws, so this type appears
 * only in request variables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_var_samp_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_var_samp_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_var_samp_order_by,
  ) {
    // An absent field is skipped entirely instead of being written as null. With guidanceScale and
    // initStrength set, the output holds exactly those two keys.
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

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_var_samp_order_by = throw
      IllegalStateException("Input type used in output position")
}
