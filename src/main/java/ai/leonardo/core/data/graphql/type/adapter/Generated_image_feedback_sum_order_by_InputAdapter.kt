/*
 * Turns a Generated_image_feedback_sum_order_by input into JSON pairs for a GraphQL request and
 * throws IllegalStateException on any read. Five fields are checked in a fixed order, from id to
 * styleAdherence. Each Present one is written as its key and then its value through
 * Order_by_ResponseAdapter inside the present and nullable wrappers; any other field adds nothing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_feedback_sum_order_by_InputAdapter : Adapter<Generated_image_feedback_sum_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into an object the caller has already opened, since there is no beginObject or
   * endObject call here.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_sum_order_by,
  ) {
    if (value.id is Present) {
      writer.name("id") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageQuality is Present) {
      writer.name("imageQuality") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.imageQuality)
    }
    if (value.promptAdherence is Present) {
      writer.name("promptAdherence") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.promptAdherence)
    }
    // Example: if rating is the only Present field, the output holds the single "rating" key and
    // its value.
    if (value.rating is Present) {
      writer.name("rating") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.rating)
    }
    if (value.styleAdherence is Present) {
      writer.name("styleAdherence") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.styleAdherence)
    }
  }
}
