/*
 * Writes a Generation_notes_min_order_by as JSON, emitting createdAt, generationId, id and
 * noteType in that order. Each field is written only when it is Optional.Present, and its value
 * goes through Order_by_ResponseAdapter inside c_2.b and c_2.e. Any attempt to read this type
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_notes_min_order_by_InputAdapter : a_2<Generation_notes_min_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_min_order_by {
    // Reading an input type is not supported, so this throws instead of returning a value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_min_order_by,
  ) {
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // An unset field writes nothing. If all four fields are Absent, this method makes no writer
      // calls.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.noteType is d0_2) {
      writer.d0("noteType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.noteType)
    }
  }
}
