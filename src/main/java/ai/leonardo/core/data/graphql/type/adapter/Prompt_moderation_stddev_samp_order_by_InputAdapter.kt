/*
 * Writes a Prompt_moderation_stddev_samp_order_by input object into outgoing GraphQL variables;
 * reading one throws. Its only key is id, which is optional, and the value goes through
 * Order_by_ResponseAdapter after wrapping by c_2.b and c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_samp_order_by
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Prompt_moderation_stddev_samp_order_by_InputAdapter :
    a_2<Prompt_moderation_stddev_samp_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_stddev_samp_order_by {
    // This method never returns. Any read of this type ends with the error message below.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_stddev_samp_order_by) {
    // The key name is written before its value, and only when value.id is a d0_2, so an unset id
    // leaves no trace in the output.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.id)
    }
  }
}
