/*
 * Writes a User_pending_plan_updates_insert_input as request input through an Apollo Adapter;
 * fromJson throws, so this adapter cannot decode a response. toJson checks twelve optional fields
 * in fixed alphabetical order. For each field wrapped in Optional.Present, it makes a key call on
 * the writer and then a value call that gets the writer, the CustomScalarAdapters and the
 * still-wrapped field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_pending_plan_updates_insert_input_InputAdapter : a_2<User_pending_plan_updates_insert_input> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_insert_input {
    // Decoding is refused with IllegalStateException before reader is touched.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_insert_input,
  ) {
    // A branch is entered for any Present wrapper, whatever it holds, while an absent field yields
    // neither key nor value. Example: with createdAt and userId present and the other ten absent,
    // there are two key calls, createdAt then userId.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.effectiveDate is d0_2) {
      writer.d0("effectiveDate")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.effectiveDate)
    }
    if (value.fromFrequency is d0_2) {
      writer.d0("fromFrequency")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.fromFrequency)
    }
    if (value.fromPlan is d0_2) {
      writer.d0("fromPlan")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.fromPlan)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      // id alone passes c_2.g rather than c_2.f to c_2.e, so copying a neighbouring block for id
      // would change that argument.
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is d0_2) {
      writer.d0("subscriptionSource")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is d0_2) {
      writer.d0("subscriptionSourceRef")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.subscriptionSourceRef)
    }
    if (value.toFrequency is d0_2) {
      writer.d0("toFrequency")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.toFrequency)
    }
    if (value.toPlan is d0_2) {
      writer.d0("toPlan")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.toPlan)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      // user is the one nested object: its value goes through
      // Users_obj_rel_insert_input_InputAdapter, wrapped by b2.a_2.u with false, instead of
      // through c_2.e.
      b2.a_2.u(Users_obj_rel_insert_input_InputAdapter,
          false).x(writer, customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.userId)
    }
  }
}
