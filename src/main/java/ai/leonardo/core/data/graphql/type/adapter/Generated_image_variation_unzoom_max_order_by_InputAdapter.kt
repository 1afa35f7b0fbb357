/*
 * Writes a Generated_image_variation_unzoom_max_order_by as JSON and throws on any read. It has
 * seven optional keys: amount, createdAt, generatedImageId, id, status, updatedAt and url. Each is
 * emitted only when Optional.Present and goes through the same
 * c_2.e(c_2.b(Order_by_ResponseAdapter)) chain, so the blocks differ only in field name. Output
 * order follows the blocks, not the order the fields were set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_unzoom_max_order_by_InputAdapter : a_2<Generated_image_variation_unzoom_max_order_by> {
  /**
   * Throws on every call, so this adapter must never sit in a response-parsing chain.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_unzoom_max_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_unzoom_max_order_by,
  ) {
    // For example, a value with url and amount present and the rest Absent writes two keys, amount
    // then url. A value with every field Absent writes no keys from this method.
    if (value.amount is d0_2) {
      writer.d0("amount")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.amount)
    }

    if (value.createdAt is d0_2) {
      writer.d0("createdAt")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.createdAt)
    }

    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.generatedImageId)
    }

    if (value.id is d0_2) {
      writer.d0("id")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.id)
    }

    if (value.status is d0_2) {
      writer.d0("status")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.status)
    }

    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.updatedAt)
    }

    // url is the last key written; toJson emits only the fields it names, so a new orderable
    // column needs its own block here.
    if (value.url is d0_2) {
      writer.d0("url")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.url)
    }
  }
}
