/*
 * Writes a Generated_image_variation_unzoom_avg_order_by as JSON and throws on any read. Its
 * single field, amount, is written only when Optional.Present, with the value handed through c_2.e
 * and c_2.b to Order_by_ResponseAdapter. An Absent amount therefore produces no key at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_unzoom_avg_order_by_InputAdapter : a_2<Generated_image_variation_unzoom_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_unzoom_avg_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_unzoom_avg_order_by,
  ) {
    // Order_by_ResponseAdapter handles the value, the same adapter used for count in the aggregate
    // order_by input.
    if (value.amount is d0_2) {
      writer.d0("amount")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.amount)
    }
  }
}
