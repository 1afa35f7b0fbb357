/*
 * Writes a Prompt_moderation_stddev_pop_order_by input object into outgoing GraphQL variables, and
 * refuses to read one. Its single optional key, id, carries an ordering value that is serialized
 * through Order_by_ResponseAdapter under the c_2.b and c_2.e wrappers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_stddev_pop_order_by
import app.graphql.GraphqlHelpers
import bo.g_2
import bo.f_2
import xn.a_2
import xn.c_2
import xn.d0_2
import xn.m_2

object Prompt_moderation_stddev_pop_order_by_InputAdapter :
    a_2<Prompt_moderation_stddev_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_stddev_pop_order_by {
    // This method always throws, because the type may appear only as input and never in a
    // response.
    throw GraphqlHelpers.illegalStateFor(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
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
