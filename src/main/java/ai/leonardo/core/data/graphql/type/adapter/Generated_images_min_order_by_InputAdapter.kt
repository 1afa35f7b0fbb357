/*
 * Serializes a Generated_images_min_order_by value to the writer field by field, and refuses to
 * read one back. toJson checks twenty-two properties in a fixed order. For each property that is a
 * Present instance, it hands the key string to writer.d0 and then passes the property to the same
 * adapter chain built from Order_by_ResponseAdapter. Properties that are not Present produce no key
 * and no value, so the output holds only the set fields. fromJson never returns a value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_min_order_by
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object Generated_images_min_order_by_InputAdapter : Adapter<Generated_images_min_order_by> {
  /**
   * Always ends in a throw built by GraphqlHelpers.illegalStateFor with the message "Input type
   * used in output position", so any attempt to decode this type from a reader fails instead of
   * producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_min_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Key order in the output follows the order of the checks below, not the order in which the
   * properties were set. For example, if only userId and access are Present, the writer receives
   * "access" and its value first, then "userId" and its value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Generated_images_min_order_by) {
    // The type check guards both calls together, so a property that is not Present leaves no trace.
    // Each key always goes to writer.d0 just before its value reaches the adapter.
    if (value.access is Present) {
      writer.name("access")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.access)
    }
    if (value.assetURL is Present) {
      writer.name("assetURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.assetURL)
    }
    if (value.content_type is Present) {
      writer.name("content_type")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.content_type)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.image_height is Present) {
      writer.name("image_height")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.image_height)
    }
    if (value.image_width is Present) {
      writer.name("image_width")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.image_width)
    }
    if (value.label is Present) {
      writer.name("label")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.label)
    }
    if (value.likeCount is Present) {
      writer.name("likeCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.likeCount)
    }
    if (value.medium is Present) {
      writer.name("medium")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.medium)
    }
    if (value.motionGIFURL is Present) {
      writer.name("motionGIFURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is Present) {
      writer.name("motionMP4URL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.motionMP4URL)
    }
    if (value.nobgId is Present) {
      writer.name("nobgId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.nobgId)
    }
    if (value.role is Present) {
      writer.name("role")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.role)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is Present) {
      writer.name("threeDUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.threeDUrl)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.thumbnailURL)
    }
    if (value.trendingScore is Present) {
      writer.name("trendingScore")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.url)
    }
    // userId is the last check, so when it is set, its key and value are the final entries this
    // method writes.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
