/*
 * Turns a stddev_samp order-by input for generated_image_variation_unzoom into JSON. fromJson
 * always throws because the type is used only as input.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by stddev_samp() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_stddev_samp_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_stddev_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_stddev_samp_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_stddev_samp_order_by,
  ): Unit {
    // Only the field name and its value are written here, not the surrounding object braces, so
    // the object must be opened before toJson is called and closed afterwards.
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
