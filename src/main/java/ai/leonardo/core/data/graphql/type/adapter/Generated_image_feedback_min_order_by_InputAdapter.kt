/*
 * Serializes a Generated_image_feedback_min_order_by value into JSON key/value pairs for a GraphQL
 * request, and refuses to deserialize one. The adapter checks the ten Optional fields in a fixed
 * order, from createdAt to userId. For each Present field it writes the key and then passes the
 * value to Order_by_ResponseAdapter through the Adapters.present and Adapters.nullable wrappers. A
 * field that is not Present writes no key at all, so the JSON carries only what the caller set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_feedback_min_order_by_InputAdapter : Adapter<Generated_image_feedback_min_order_by> {
  /**
   * Reading this type from a response is not supported: every call throws IllegalStateException,
   * so this adapter can only be used for writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only and never calls beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object and must close it afterwards. With every field
   * Absent the object gets no keys; with only rating Present it gets just the "rating" key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_min_order_by,
  ) {
    // The Present check decides whether the key exists at all. A Present holding null still
    // reaches the nullable wrapper instead of being skipped, so an explicit null and an omitted
    // field take different paths.
    if (value.createdAt is Present) {
      // The name must be written before its value, because the JsonWriter attaches each value to
      // the name written just before it.
      writer.name("createdAt") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.generatedImageId)
    }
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
    if (value.ratingType is Present) {
      writer.name("ratingType") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.ratingType)
    }
    if (value.styleAdherence is Present) {
      writer.name("styleAdherence") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.styleAdherence)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.userId is Present) {
      writer.name("userId") 
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
