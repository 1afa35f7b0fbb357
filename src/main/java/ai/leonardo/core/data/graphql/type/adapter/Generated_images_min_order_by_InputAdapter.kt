/*
 * Serializes a Generated_images_min_order_by value to the writer field by field, and refuses to
 * read one back. toJson checks twenty-two properties in a fixed order. For each property that is a
 * d0_2 instance, it hands the key string to writer.d0 and then passes the property to the same
 * adapter chain built from Order_by_ResponseAdapter. Properties that are not d0_2 produce no key
 * and no value, so the output holds only the set fields. fromJson never returns a value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_min_order_by
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Generated_images_min_order_by_InputAdapter : a_2<Generated_images_min_order_by> {
  /**
   * Always ends in a throw built by GraphqlHelpers.illegalStateFor with the message "Input type
   * used in output position", so any attempt to decode this type from a reader fails instead of
   * producing a value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_min_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Key order in the output follows the order of the checks below, not the order in which the
   * properties were set. For example, if only userId and access are d0_2, the writer receives
   * "access" and its value first, then "userId" and its value.
   */
  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Generated_images_min_order_by) {
    // The type check guards both calls together, so a property that is not d0_2 leaves no trace.
    // Each key always goes to writer.d0 just before its value reaches the adapter.
    if (value.access is d0_2) {
      writer.d0("access")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.access)
    }
    if (value.assetURL is d0_2) {
      writer.d0("assetURL")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.assetURL)
    }
    if (value.content_type is d0_2) {
      writer.d0("content_type")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.content_type)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.id)
    }
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.image_height)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.image_width)
    }
    if (value.label is d0_2) {
      writer.d0("label")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.label)
    }
    if (value.likeCount is d0_2) {
      writer.d0("likeCount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.likeCount)
    }
    if (value.medium is d0_2) {
      writer.d0("medium")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.medium)
    }
    if (value.motionGIFURL is d0_2) {
      writer.d0("motionGIFURL")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.motionGIFURL)
    }
    if (value.motionMP4URL is d0_2) {
      writer.d0("motionMP4URL")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.motionMP4URL)
    }
    if (value.nobgId is d0_2) {
      writer.d0("nobgId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.nobgId)
    }
    if (value.role is d0_2) {
      writer.d0("role")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.role)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.threeDUrl is d0_2) {
      writer.d0("threeDUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.threeDUrl)
    }
    if (value.thumbnailURL is d0_2) {
      writer.d0("thumbnailURL")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.thumbnailURL)
    }
    if (value.trendingScore is d0_2) {
      writer.d0("trendingScore")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.trendingScore)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.url)
    }
    // userId is the last check, so when it is set, its key and value are the final entries this
    // method writes.
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.userId)
    }
  }
}
