/*
 * Serializes a Prompt_moderation_stddev_order_by input object into outgoing GraphQL variables. It
 * only writes: any attempt to read one throws. toJson emits at most one key, id, and passes its
 * value to Order_by_ResponseAdapter wrapped by c_2.b and c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_order_by
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Prompt_moderation_stddev_order_by_InputAdapter :
    a_2<Prompt_moderation_stddev_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_stddev_order_by {
    // This method never returns an object; reading this type always raises the error built here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_stddev_order_by) {
    // The id key is written only when value.id is a d0_2. Otherwise toJson writes nothing at all
    // for this object.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.id)
    }
  }
}
