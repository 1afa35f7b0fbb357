/*
 * Writes a User_pending_plan_updates_on_conflict as request input; fromJson throws, so this
 * adapter cannot decode one. toJson writes constraint first and unconditionally. It then writes
 * update_columns and where only when each is Optional.Present, each through its own adapter chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_pending_plan_updates_on_conflict_InputAdapter :
    a_2<User_pending_plan_updates_on_conflict> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_pending_plan_updates_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_pending_plan_updates_on_conflict,
  ) {
    // No presence check guards constraint, so its key and value are written on every call, ahead
    // of the optional fields.
    writer.d0("constraint")
    User_pending_plan_updates_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // update_columns wraps the column adapter in c_2.a, while where wraps
      // User_pending_plan_updates_bool_exp_InputAdapter in c_2.c with false and then in c_2.b, so
      // the two chains are built differently.
      c_2.e(c_2.a(User_pending_plan_updates_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(User_pending_plan_updates_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
