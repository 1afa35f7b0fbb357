package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_var_samp_order_by
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Write-only ordering input. Like var_pop, it accepts userLoraId alone.
 */
public object Training_images_var_samp_order_by_InputAdapter : Adapter<Training_images_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_var_samp_order_by {
    // Inputs are never parsed back, so any call here throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_var_samp_order_by,
  ) {
    // Only a Present userLoraId is written. Otherwise the object stays empty.
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
  }
}
