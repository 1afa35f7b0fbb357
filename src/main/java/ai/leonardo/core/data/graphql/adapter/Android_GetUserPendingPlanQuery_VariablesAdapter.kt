/*
 * Writes the query's single "where" variable as a key followed by its value, serialized through
 * User_pending_plan_updates_bool_exp_InputAdapter wrapped by c_2.c. The key is always written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.core.data.graphql.type.adapter.User_pending_plan_updates_bool_exp_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

object Android_GetUserPendingPlanQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: Android_GetUserPendingPlanQuery, customScalarAdapters: m_2, withDefaultValues: Boolean) {
    writer.d0("where")
    c_2.c(User_pending_plan_updates_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.where)
  }
}
