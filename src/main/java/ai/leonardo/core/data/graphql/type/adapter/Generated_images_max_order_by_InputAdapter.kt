/*
 * Serializes a Generated_images_max_order_by input into JSON name/value pairs and rejects any
 * attempt to read one back. Each property is an optional Order_by value keyed by the property's
 * own name. When a property is Present, its value is written through Order_by_ResponseAdapter. The
 * object holds no state and relies on the caller to open and close the surrounding JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

object Generated_images_max_order_by_InputAdapter : Adapter<Generated_images_max_order_by> {
  /**
   * Throws IllegalStateException on every call, since this type is only sent as request input and
   * never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_images_max_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Only Optional.Present properties produce keys. JSON key order follows the sequence of these if
   * blocks, not the order in which the caller set the properties. No obj() wrapping is needed
   * here, because every value is an Order_by rather than a nested input object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_max_order_by,
  ) {
    // Absent omits "access" entirely. Present(null) writes "access": null through nullable(). A
    // Present Order_by is unwrapped by present() and handed to Order_by_ResponseAdapter.
    if (value.access is Optional.Present) {
      writer.name("access")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.access)
    }
    if (value.assetURL is Optional.Present) {
      writer.name("assetURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.assetURL)
    }
    if (value.content_type is Optional.Present) {
      writer.name("content_type")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.content_type)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Optional.Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.image_height is Optional.Present) {
      writer.name("image_height")
      // Numeric fields such as image_height take the same Order_by value as text fields; the
      // field's own type does not change how its key or value is written.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is Optional.Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.image_width)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.likeCount is Optional.Present) {
      writer.name("likeCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.likeCount)
    }
    if (value.medium is Optional.Present) {
      writer.name("medium")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.medium)
    }
    if (value.motionGIFURL is Optional.Present) {
      writer.name("motionGIFURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is Optional.Present) {
      writer.name("motionMP4URL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.motionMP4URL)
    }
    if (value.nobgId is Optional.Present) {
      writer.name("nobgId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.nobgId)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.role)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is Optional.Present) {
      writer.name("threeDUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.threeDUrl)
    }
    if (value.thumbnailURL is Optional.Present) {
      writer.name("thumbnailURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.trendingScore is Optional.Present) {
      writer.name("trendingScore")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // This is the final check. The method returns without closing the object, so a value with
      // nothing Present yields no keys and leaves the caller's object empty.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
