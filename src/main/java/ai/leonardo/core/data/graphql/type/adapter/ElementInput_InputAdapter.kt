/*
 * Writes an ElementInput with the keys akUUID, focus and weight, in that order. akUUID and weight
 * are always emitted; focus is emitted only when Present. MotionVideoGenerationInput_InputAdapter
 * uses this adapter for the items of its elements field, and reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ElementInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as g0_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.G
import ai.leonardo.core.data.graphql.adapter.O

object ElementInput_InputAdapter : a_2<ElementInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ElementInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ElementInput,
  ) {
    writer.O("akUUID")
    c_2.a.toJson(writer, customScalarAdapters, value.akUUID)
    // Absent focus omits the key entirely; a Present focus goes through
    // LoraFocusType_ResponseAdapter.
    if (value.focus is g0_2) {
      writer.O("focus")
      c_2.e(c_2.b(LoraFocusType_ResponseAdapter)).G(writer, customScalarAdapters, value.focus)
    }
    writer.O("weight")
    c_2.c.toJson(writer, customScalarAdapters, value.weight)
  }
}
