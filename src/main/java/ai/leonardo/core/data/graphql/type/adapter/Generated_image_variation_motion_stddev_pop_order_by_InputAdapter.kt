/*
 * Turns one order-by input value into JSON fields for a GraphQL request. It writes only the fields
 * whose Optional is Present and never reads the type back. Every field goes through the same
 * adapter chain built on Order_by_ResponseAdapter. toJson emits bare name/value pairs, so the
 * caller must have opened the enclosing object first.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_motion_stddev_pop_order_by_InputAdapter : Adapter<Generated_image_variation_motion_stddev_pop_order_by> {
  /**
   * Reading this input type from a response always throws IllegalStateException, whatever the
   * reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_motion_stddev_pop_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_stddev_pop_order_by,
  ) {
    // Absent fields are skipped, so their keys are missing from the JSON rather than sent as null.
    // With only id and tokenCost set, exactly two pairs are written, id first.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.mediaHeight is Present) {
      writer.name("mediaHeight")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is Present) {
      writer.name("mediaWidth")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.mediaWidth)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
