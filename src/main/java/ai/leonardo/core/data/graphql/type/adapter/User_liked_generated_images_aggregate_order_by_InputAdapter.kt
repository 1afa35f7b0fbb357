/*
 * Serializes the aggregate ordering for liked generated images into variable JSON and cannot parse
 * it back. Each of count, max and min is written only when Present, so an all-Absent value
 * produces no keys at all. count is a single order_by enum value. max and min nest per-column
 * orderings, which are written by their own adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_liked_generated_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/**
 * Adapter for converting [User_liked_generated_images_aggregate_order_by] to JSON format.
 * 
 * The adapter writes user liked generated images aggregate ordering fields to JSON format
 * and supports only input operations, not GraphQL response deserialization.
 * 
 * @see User_liked_generated_images_aggregate_order_by
 */
public object User_liked_generated_images_aggregate_order_by_InputAdapter :
    Adapter<User_liked_generated_images_aggregate_order_by> {
  /**
   * Always throws IllegalStateException, so this adapter works only in the variables direction.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_liked_generated_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_liked_generated_images_aggregate_order_by,
  ) {
    // An Absent field is skipped entirely rather than written as null; with only count Present the
    // output holds the single count key.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
  }
}
