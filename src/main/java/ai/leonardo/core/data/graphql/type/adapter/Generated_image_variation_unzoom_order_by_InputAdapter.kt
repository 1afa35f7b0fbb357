/*
 * Turns the full ordering input for the variation unzoom type into JSON. It covers the scalar
 * columns plus two nested orderings. Each of the nine fields is checked for Present in a fixed
 * sequence, and only the fields that are set produce a key, so the key order follows the checks
 * below. Scalar columns go through the ordering-direction adapter, while generated_image and the
 * upscales aggregate go to their own input adapters as nested objects.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_unzoom_order_by_InputAdapter : Adapter<Generated_image_variation_unzoom_order_by> {
  /**
   * Decoding is refused because this type appears only in request arguments.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_order_by =
      throw IllegalStateException("Input type used in output position")

  /**
   * The enclosing JSON object must already be open before this runs, since it writes only bare
   * name and value pairs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_unzoom_order_by,
  ) {
    if (value.amount is Present) {
      writer.name("amount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.generatedImageId)
    }
    // A set generated_image puts a whole ordering object for the related image under this key, not
    // a single direction value.
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    // The aggregate ordering is nested the same way. For example, setting only id and this field
    // emits exactly two keys, and the aggregate comes before id because of the check order.
    if (value.generated_image_variation_upscales_aggregate is Present) {
      writer.name("generated_image_variation_upscales_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_upscales_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image_variation_upscales_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.status is Present) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.status)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.url)
    }
  }
}
