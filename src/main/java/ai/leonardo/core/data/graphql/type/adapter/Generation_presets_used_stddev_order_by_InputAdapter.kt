/*
 * Writes a Generation_presets_used_stddev_order_by input as JSON. It covers only id and presetId,
 * and serializes each through the Order_by_ResponseAdapter chain when Present. Parsing is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_stddev_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_presets_used_stddev_order_by_InputAdapter : a_2<Generation_presets_used_stddev_order_by> {
  /**
   * Always throws IllegalStateException, leaving toJson as the only working direction.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_presets_used_stddev_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_presets_used_stddev_order_by,
  ) {
    // id is checked before presetId, so when both are Optional.Present the id key comes first;
    // when both are Absent, the method writes no keys at all.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.presetId is d0_2) {
      writer.d0("presetId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.presetId)
    }
  }
}
