/*
 * Serializes a Prompt_moderation_avg_order_by value, whose only field is id, for a GraphQL
 * request; fromJson always throws IllegalStateException. id is passed through
 * Order_by_ResponseAdapter only when it is Optional.Present. So with id Absent, toJson makes no
 * writer calls at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Prompt_moderation_avg_order_by_InputAdapter : a_2<Prompt_moderation_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_avg_order_by  = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_avg_order_by) {
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
