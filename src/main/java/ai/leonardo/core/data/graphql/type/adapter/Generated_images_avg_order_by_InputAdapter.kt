/*
 * Serializes a Generated_images_avg_order_by value into JSON for an outgoing query argument. Each
 * of its five fields is written as its own key only when it holds a d0_2, and every value passes
 * through Order_by_ResponseAdapter wrapped in c_2.b and c_2.e. Reading is refused, so the object
 * is used only in the outgoing direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_avg_order_by
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

public object Generated_images_avg_order_by_InputAdapter : a_2<Generated_images_avg_order_by> {
  /**
   * Always throws via GraphqlHelpers.illegalStateFor and never returns a value, because this type
   * is only ever sent.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_images_avg_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_avg_order_by,
  ) {
    // A field that does not hold a d0_2 writes no key at all, so with only likeCount set the
    // output has the single key likeCount.
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.image_height)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.image_width)
    }
    if (value.likeCount is d0_2) {
      writer.d0("likeCount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.likeCount)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.teamId)
    }
    if (value.trendingScore is d0_2) {
      writer.d0("trendingScore")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer, customScalarAdapters, value.trendingScore)
    }
  }
}
