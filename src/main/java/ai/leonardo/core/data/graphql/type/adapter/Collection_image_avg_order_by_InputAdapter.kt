/*
 * Writes the avg ordering for collection images, emitting collectionId and id only when each is
 * Present. Each value is written as an ordering through Order_by_ResponseAdapter. This adapter is
 * reached through the avg key of the aggregate order-by adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_avg_order_by_InputAdapter : Adapter<Collection_image_avg_order_by> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_avg_order_by,
  ) {
    // If neither field is Present, nothing at all is written between whatever the caller opens and
    // closes.
    if (value.collectionId is Present) {
      writer.name("collectionId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.collectionId)
    }
    // id follows collectionId when both are set, so the output order stays fixed.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_avg_order_by = throw IllegalStateException("Input type used in output position")
}
