/*
 * Serializes per-column average ordering for motion variation rows into request JSON; reading it
 * throws IllegalStateException. Each of the five columns is sent through Order_by_ResponseAdapter
 * only when it is Optional.Present. The columns go in the fixed order apiDollarCost, id,
 * mediaHeight, mediaWidth, tokenCost. The aggregate order_by adapter reaches this adapter through
 * its avg field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generated_image_variation_motion_avg_order_by_InputAdapter :
    a_2<Generated_image_variation_motion_avg_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_motion_avg_order_by,
  ) {
    // For example, with only tokenCost Present the output carries just the tokenCost key. Every
    // Absent column is skipped with no key at all.
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      // All five columns share Order_by_ResponseAdapter, so any change to that adapter changes how
      // every column here is written.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaHeight is d0_2) {
      writer.d0("mediaHeight")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.mediaHeight)
    }
    if (value.mediaWidth is d0_2) {
      writer.d0("mediaWidth")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.mediaWidth)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost)
    }
  }
}
