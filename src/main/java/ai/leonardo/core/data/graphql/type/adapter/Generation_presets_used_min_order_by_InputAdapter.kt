/*
 * Produces the JSON input form of a Generation_presets_used_min_order_by. Its five optional fields
 * are visited in a set order, and only Optional.Present ones are written, each through the
 * Order_by_ResponseAdapter chain. Parsing this type is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_presets_used_min_order_by_InputAdapter : a_2<Generation_presets_used_min_order_by> {
  /**
   * Always throws IllegalStateException, leaving toJson as the only supported path.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_presets_used_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Generation_presets_used_min_order_by,
  ) {
    // The if-chain order fixes the key order in the output: createdAt, generationId, id,
    // originalPrompt, presetId, skipping any field that is Absent.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.originalPrompt is d0_2) {
      writer.d0("originalPrompt")
      // originalPrompt is written with the same Order_by_ResponseAdapter chain as the other keys;
      // each field carries an ordering choice, not the prompt text.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.originalPrompt)
    }
    if (value.presetId is d0_2) {
      writer.d0("presetId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.presetId)
    }
  }
}
