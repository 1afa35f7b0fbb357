/*
 * Turns an Uploaded_media_moderation_var_samp_order_by input value into request JSON and cannot
 * read one back, because fromJson always throws. toJson visits checkedFrameCount and then id. For
 * each one that is an Optional.Present, it passes the key to writer.d0 and the value through the
 * same wrapper chain around Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_var_samp_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Uploaded_media_moderation_var_samp_order_by_InputAdapter : a_2<Uploaded_media_moderation_var_samp_order_by> {
  /**
   * Reading this type from a response fails at once with IllegalStateException, so this adapter
   * can only be used for values that are being written.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_var_samp_order_by =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_var_samp_order_by,
  ) {
    if (value.checkedFrameCount is d0_2) {
      writer.d0("checkedFrameCount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}
