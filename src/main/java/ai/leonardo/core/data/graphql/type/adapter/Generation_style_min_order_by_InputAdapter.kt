/*
 * Writes a Generation_style_min_order_by to an Apollo JsonWriter. It sends generationId, id and
 * styleUUID in that order, and only for the columns that are present. Each value is written
 * through Order_by_ResponseAdapter, and parsing is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_style_min_order_by_InputAdapter : a_2<Generation_style_min_order_by> {
  /**
   * Throws IllegalStateException on every call, which keeps this type out of response parsing.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generation_style_min_order_by = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_style_min_order_by,
  ) {
    // An Absent column is skipped without touching the writer. For example, with generationId and
    // id present, two names are sent and styleUUID is left out.
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      // This uses the same c_2.e(c_2.b(Order_by_ResponseAdapter)) chain as the other two columns,
      // so all three are encoded alike.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.styleUUID is d0_2) {
      writer.d0("styleUUID")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.styleUUID)
    }
  }
}
