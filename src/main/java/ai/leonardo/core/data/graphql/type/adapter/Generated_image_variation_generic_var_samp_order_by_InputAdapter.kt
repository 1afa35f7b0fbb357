package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only adapter for the var_samp ordering, with the same four fields as var_pop.
 */
public object Generated_image_variation_generic_var_samp_order_by_InputAdapter :
    Adapter<Generated_image_variation_generic_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_var_samp_order_by {
    // Always throws, because this input type is written and never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_var_samp_order_by,
  ) {
    // Fields are checked one by one. Any field that is not a Present adds no key to the output.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.image_height is Present) {
      writer.name("image_height")
      
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
