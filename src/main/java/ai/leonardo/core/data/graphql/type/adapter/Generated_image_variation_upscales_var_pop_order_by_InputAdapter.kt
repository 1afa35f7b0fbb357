/*
 * Writes a Generated_image_variation_upscales_var_pop_order_by input value as name/value pairs
 * inside a JSON object that the caller has already opened. It never opens or closes an object
 * itself. Each of the three ordering fields is checked for Present. A Present field's whole
 * Optional is handed to a present/nullable chain around Order_by_ResponseAdapter. fromJson always
 * throws, so this adapter serves only outgoing request variables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_upscales_var_pop_order_by_InputAdapter :
    Adapter<Generated_image_variation_upscales_var_pop_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_var_pop_order_by,
  ) {
    // A field that is not Present writes neither name nor value. For example, if only initStrength
    // is set, the object gets that single key. Keys that are written keep this fixed order.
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
      Generated_image_variation_upscales_var_pop_order_by = throw
      IllegalStateException("Input type used in output position")
}
