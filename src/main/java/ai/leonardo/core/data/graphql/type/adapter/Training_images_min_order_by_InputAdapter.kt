/*
 * Encodes a Training_images_min_order_by input object into request JSON and refuses to decode one;
 * it has the same six fields as the max variant. toJson tests each field for Present in the order
 * createdAt, customModelId, id, updatedAt, url, userLoraId. A Present field has its name passed
 * through d0 and then its value through x on an Order_by_ResponseAdapter wrapped by Adapters.b and
 * Adapters.e. Absent fields produce no writer call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Training_images_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Absent

public object Training_images_min_order_by_InputAdapter : Adapter<Training_images_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_min_order_by {
    // Throws on every call, since no path reads this input type from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Training_images_min_order_by,
  ) {
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.customModelId is Present) {
      writer.d0("customModelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.customModelId)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is Present) {
      writer.d0("url")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.url)
    }
    // This is the last field checked, so a field added below it would reach the writer after
    // userLoraId. Keep the d0-then-x order that every branch above uses.
    if (value.userLoraId is Present) {
      writer.d0("userLoraId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userLoraId)
    }
  }
}
