/*
 * Writes an Init_images_order_by sort specification as a JSON input object for Apollo requests.
 * Each of its sixteen fields is an Optional that is checked for Present. Scalar columns go through
 * Order_by_ResponseAdapter, while relation fields hand off to another order_by input adapter, so
 * one call can recurse into nested objects. The keys come out in the same order as the if-blocks
 * below.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Init_images_order_by_InputAdapter : a_2<Init_images_order_by> {
  /**
   * Order-by input is only sent and never read back, so decoding it throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Init_images_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Init_images_order_by,
  ): Unit {
    // Optional fields are only written when they are present
    if (value.createdAt is d0_2) {
      // An Absent field leaves no key in the output. Nothing here is written unconditionally, so
      // with every field Absent this method writes nothing.
      writer.d0("createdAt")
      // Every scalar column, such as createdAt, is written the same way: through
      // Order_by_ResponseAdapter wrapped in the ApolloAdapters calls.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.ephemeral is d0_2) {
      writer.d0("ephemeral")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.ephemeral)
    }
    if (value.generation_context_images_aggregate is d0_2) {
      writer.d0("generation_context_images_aggregate")
      // Relation aggregates pass the nested value to their own order_by input adapter, whose
      // Present checks decide the nested keys.
      c_2.e(c_2.b(c_2.c(Generation_context_images_aggregate_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_context_images_aggregate)
    }
    if (value.generation_controlnets_aggregate is d0_2) {
      writer.d0("generation_controlnets_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_alriren_aggregate_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_controlnets_aggregate)
    }
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.hidden is d0_2) {
      writer.d0("hidden")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.hidden)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.image_height is d0_2) {
      writer.d0("image_height")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_height)
    }
    if (value.image_prompts_on_generations_aggregate is d0_2) {
      writer.d0("image_prompts_on_generations_aggregate")
      c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_aggregate_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.image_prompts_on_generations_aggregate)
    }
    if (value.image_width is d0_2) {
      writer.d0("image_width")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.image_width)
    }
    if (value.team is d0_2) {
      // team and user recurse into Teams_order_by_InputAdapter and Users_order_by_InputAdapter, so
      // sorting by a related row writes that row's fields nested under the team or user key.
      writer.d0("team")
      c_2.e(c_2.b(c_2.c(Teams_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.url)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      c_2.e(c_2.b(c_2.c(Users_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      // userId is the last check, so when it is Present its key is the final one this method
      // writes.
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userId)
    }
  }
}
