/*
 * Turns a Canvas_init_image_masks_order_by value into the JSON object of sort keys sent in GraphQL
 * variables. Each field is an Apollo Optional, and only fields wrapped in Present produce a key,
 * so a value with every field Absent yields an empty object. Plain columns are written through
 * Order_by_ResponseAdapter. The temp-images aggregate, generations aggregate and user fields hand
 * off to their own order-by input adapters. Keys always come out in the fixed order of the
 * branches below.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_order_by_InputAdapter : Adapter<Canvas_init_image_masks_order_by> {
  /**
   * Always throws, because this type is only sent to the server and never read from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_image_masks_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_order_by,
  ) {
    // The Present check decides whether the key exists at all. writer.name must sit directly
    // before its value, so the name and the toJson call stay paired inside the same branch.
    if (value.canvas_temp_images_aggregate is Present) {
    writer.name("canvas_temp_images_aggregate")
    // The whole Optional is passed to the adapter chain, not its unwrapped content. A Present that
    // holds null still gets its key written above.
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.canvas_temp_images_aggregate)
  }
    if (value.createdAt is Present) {
    writer.name("createdAt")
    // Example: if only createdAt and id are Present, the object has exactly those two keys,
    // createdAt first.
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
  }
    if (value.generations_aggregate is Present) {
    writer.name("generations_aggregate")
    Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
  }
    if (value.id is Present) {
    writer.name("id")
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
  }
    if (value.updatedAt is Present) {
    writer.name("updatedAt")
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt)
  }
    if (value.url is Present) {
    writer.name("url")
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.url)
  }
    if (value.user is Present) {
    writer.name("user")
    // A nested object adapter writes the user's sort keys as a sub-object under the user key.
    Adapters.present(Adapters.nullable(Adapters.obj(Users_order_by_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user)
  }
    if (value.userId is Present) {
    writer.name("userId")
    Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId)
  }
  }
}
