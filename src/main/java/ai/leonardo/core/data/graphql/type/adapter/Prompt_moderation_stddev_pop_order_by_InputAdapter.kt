/*
 * Writes a Prompt_moderation_stddev_pop_order_by input object into outgoing GraphQL variables, and
 * refuses to read one. Its single optional key, id, carries an ordering value that is serialized
 * through Order_by_ResponseAdapter under the c_2.b and c_2.e wrappers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_pop_order_by
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Prompt_moderation_stddev_pop_order_by_InputAdapter :
    a_2<Prompt_moderation_stddev_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_stddev_pop_order_by {
    // This method always throws, because the type may appear only as input and never in a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Prompt_moderation_stddev_pop_order_by) {
    // The d0_2 check decides whether id exists in the output; when the check fails, neither the
    // key nor a value is written.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).g(writer,
          customScalarAdapters, value.id)
    }
  }
}
