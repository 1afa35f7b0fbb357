/*
 * Writes the query's single "where" variable as a key followed by its value, serialized through
 * User_pending_plan_updates_bool_exp_InputAdapter wrapped by DoubleAdapter. The key is always written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.core.data.graphql.type.adapter.User_pending_plan_updates_bool_exp_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_GetUserPendingPlanQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: Android_GetUserPendingPlanQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("where")
    User_pending_plan_updates_bool_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.where)
  }
}
