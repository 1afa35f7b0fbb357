/*
 * Describes a GraphQL query that looks up a user's pending plan updates matching a required
 * filter. It gives the Apollo client the query text, name, id, compiled field tree, response
 * adapter and variable writer. The where argument becomes the $where variable, and the response is
 * parsed into a Data holding a list of User_pending_plan_update rows. Each row records the plan
 * and frequency being left, the ones being moved to, and the date the change takes effect.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUserPendingPlanQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUserPendingPlanQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetUserPendingPlanQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * 获取用户待处理的计划更新
 */
data class Android_GetUserPendingPlanQuery(
    val where: User_pending_plan_updates_bool_exp,
) : Query<Android_GetUserPendingPlanQuery.Data> {
    companion object {
      /**
       * $where is declared non-null here, so the where property has no Optional wrapper or default
       * and a filter must always be supplied.
       */
      val OPERATION_DOCUMENT: String = "query android_GetUserPendingPlan(\$where: user_pending_plan_updates_bool_exp!) { user_pending_plan_updates(where: \$where) { fromPlan fromFrequency toPlan toFrequency subscriptionSource effectiveDate } }"

      /**
       * This matches the operation name inside the document text, not the Kotlin class name, and
       * is what Apollo reports as the operation name.
       */
      const val OPERATION_NAME: String = "android_GetUserPendingPlan"

      const val OPERATION_ID: String = "be26ea8fc9650563cd86b7313d961ddd33b2978ae12f9063d89d27660bb275ae"
    }

    data class Data(
        val user_pending_plan_updates: List<User_pending_plan_update>,
    ) : Query.Data

    /**
     * fromPlan, fromFrequency, toPlan and effectiveDate are typed non-null, while toFrequency and
     * subscriptionSource may be null; effectiveDate stays a raw String and is not parsed into a
     * date.
     */
    data class User_pending_plan_update(
        val fromPlan: String,
        val fromFrequency: String,
        val toPlan: String,
        val toFrequency: String?,
        val subscriptionSource: String?,
        val effectiveDate: String,
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Builds the selection tree rooted at Query_root, which Apollo uses to store and read these
     * rows in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = Query_root.type,
    ).selections(Android_GetUserPendingPlanQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = Android_GetUserPendingPlanQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Hands this instance to the generated adapter, which writes the single required where
        // variable.
        Android_GetUserPendingPlanQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaults,
        )
    }
}
