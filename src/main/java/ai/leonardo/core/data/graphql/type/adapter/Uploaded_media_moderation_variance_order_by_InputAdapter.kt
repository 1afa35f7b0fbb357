/*
 * Writes an Uploaded_media_moderation_variance_order_by input value into request JSON. It uses the
 * same two keys, in the same order, as the var_samp adapter: checkedFrameCount first, then id.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_variance_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Uploaded_media_moderation_variance_order_by_InputAdapter :
    a_2<Uploaded_media_moderation_variance_order_by> {
  /**
   * Throws IllegalStateException on every call without touching the reader, so a value of this
   * type can be written but never read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_variance_order_by =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_variance_order_by,
  ) {
    // A field that is not Optional.Present makes no calls at all, so when both fields are absent
    // toJson gives the writer nothing.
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
