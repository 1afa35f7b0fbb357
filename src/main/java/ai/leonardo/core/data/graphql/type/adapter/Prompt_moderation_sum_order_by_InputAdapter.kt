/*
 * Serializes a Prompt_moderation_sum_order_by input object into outgoing GraphQL variables.
 * fromJson always throws. toJson writes the optional id key through Order_by_ResponseAdapter,
 * wrapped in c_2.b and c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_sum_order_by
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Prompt_moderation_sum_order_by_InputAdapter :
    a_2<Prompt_moderation_sum_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_sum_order_by {
    // This method throws every time, because the type may only be sent and never received.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_sum_order_by) {
    // When value.id is not a d0_2, the method returns without writing anything.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.id)
    }
  }
}
