/*
 * Writes the min-column ordering for liked generated images into GraphQL variable JSON and rejects
 * parsing. Its two optional keys, generatedImageId then userId, appear only when Present. Each
 * holds an order_by value serialized by the enum adapter, matching the max ordering adapter field
 * for field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Adapter for converting [User_liked_generated_images_min_order_by] to JSON format.
 * 
 * The adapter writes user liked generated images minimum ordering fields to JSON format
 * and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_min_order_by
 */
public object User_liked_generated_images_min_order_by_InputAdapter :
    Adapter<User_liked_generated_images_min_order_by> {
  /**
   * Every call throws IllegalStateException; the type is only ever written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_min_order_by,
  ) {
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    // userId follows generatedImageId, so when both are Present the JSON lists them in that order.
    // The nullable wrapper lets a Present value hold null.
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
