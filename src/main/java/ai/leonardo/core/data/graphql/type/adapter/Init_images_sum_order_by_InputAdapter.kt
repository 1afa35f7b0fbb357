/*
 * Writes an Init_images_sum_order_by input object for Apollo requests, in one direction only.
 * toJson checks image_height, image_width and teamId in that order. Each Present one is written
 * through Order_by_ResponseAdapter inside the ApolloAdapters wrappers, so Absent fields add no
 * key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_sum_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Init_images_sum_order_by_InputAdapter : a_2<Init_images_sum_order_by> {
  /**
   * Reading this type throws IllegalStateException, because it only appears as input.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_sum_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Init_images_sum_order_by,
  ): Unit {
    // Optional fields are only written when they are present
    if (value.image_height is d0_2) {
      // With every field Absent, this method writes nothing.
      writer.d0("image_height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
