/*
 * Writes the stddev order-by input for generated_image_variation_unzoom into JSON and refuses to
 * read it back. Only toJson does any work: it emits the single amount field when it is set and
 * passes the ordering value to Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * order by stddev() on columns of table "generated_image_variation_unzoom"
 */
public object Generated_image_variation_unzoom_stddev_order_by_InputAdapter :
    Adapter<Generated_image_variation_unzoom_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_stddev_order_by {
    // These order-by values are only sent and never parsed, so any read attempt fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_stddev_order_by,
  ): Unit {
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
