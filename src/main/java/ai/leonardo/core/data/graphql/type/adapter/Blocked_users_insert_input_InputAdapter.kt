/*
 * Serializes a Blocked_users_insert_input into a GraphQL input object, one key per field; reading
 * one back is refused. toJson visits the six fields in a fixed order. For each field that is
 * Optional.Present, it passes the key to d0 and then the value to an adapter's x. An absent field
 * produces no output, so its key is left out of the object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import ai.leonardo.core.data.graphql.type.Blocked_users_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Blocked_users_insert_input_InputAdapter : a_2<Blocked_users_insert_input> {
  /**
   * Always throws IllegalStateException, so this adapter can only write, and parsing a response
   * into this type fails at once.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_insert_input,
  ) {
    // The key goes to d0 before its value goes to x, and every field below keeps that same order.
    if (value.blockedById is d0_2) {
      writer.d0("blockedById")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is d0_2) {
      writer.d0("blockingDetails")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.blockingDetails)
    }
    if (value.blockingId is d0_2) {
      writer.d0("blockingId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      // Both user fields delegate to Users_obj_rel_insert_input_InputAdapter wrapped by
      // OptionalInputAdapters.nullable with false. The four fields above share the c_2.e(c_2.f)
      // adapter instead.
      OptionalInputAdapters.nullable(Users_obj_rel_insert_input_InputAdapter,
          false).x(writer, customScalarAdapters, value.user)
    }
    if (value.userByBlockingid is d0_2) {
      writer.d0("userByBlockingid")
      OptionalInputAdapters.nullable(Users_obj_rel_insert_input_InputAdapter,
          false).x(writer, customScalarAdapters, value.userByBlockingid)
    }
  }
}
