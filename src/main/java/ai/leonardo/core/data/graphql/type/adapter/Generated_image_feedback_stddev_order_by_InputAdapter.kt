/*
 * Serializes a Generated_image_feedback_stddev_order_by input for a GraphQL request, and throws
 * IllegalStateException if asked to read one. It covers five fields, checked in this order: id,
 * imageQuality, promptAdherence, rating and styleAdherence. Each Present field is written as its
 * key followed by the value, passed through Order_by_ResponseAdapter inside the present and
 * nullable wrappers. A field that is not Present leaves no key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_stddev_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object Generated_image_feedback_stddev_order_by_InputAdapter : Adapter<Generated_image_feedback_stddev_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_stddev_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only keys and values are written, never object delimiters, so the caller must open the JSON
   * object before this call and close it after.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_stddev_order_by,
  ) {
    // Example: with id and styleAdherence Present and the other three not, exactly two keys are
    // written, "id" and then "styleAdherence".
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
