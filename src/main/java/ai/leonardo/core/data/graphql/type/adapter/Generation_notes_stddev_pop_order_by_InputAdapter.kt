package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Writes a Generation_notes_stddev_pop_order_by as JSON. Its only key, id, is written only when
 * Optional.Present, and its value goes through Order_by_ResponseAdapter wrapped by c_2.b and
 * c_2.e. Any call to fromJson throws.
 */
public object Generation_notes_stddev_pop_order_by_InputAdapter :
    a_2<Generation_notes_stddev_pop_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_stddev_pop_order_by {
    // This type is never read from a response, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_stddev_pop_order_by,
  ) {
    // If id is Absent, neither a key nor a value is written.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
