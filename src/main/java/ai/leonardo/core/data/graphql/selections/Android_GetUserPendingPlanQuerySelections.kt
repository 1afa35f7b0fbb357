/*
 * Builds the selection lists for the user_pending_plan_updates field of Query_root. The six-entry
 * field list is filled first. Then come the list type and a single where argument, and __root is
 * set last. All of this happens once, when the object is first accessed.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Plan
import ai.leonardo.core.data.graphql.type.PlanFrequency1
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.SUBSCRIPTION_SOURCE
import ai.leonardo.core.data.graphql.type.Timestamp
import ai.leonardo.core.data.graphql.type.User_pending_plan_updates
import kotlin.collections.listOf as listOfElements
import kotlin.collections.listOf as singletonListOf
import compiled.ArgumentSelection
import com.apollographql.apollo.api.CompiledField as FieldSelection
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Plan for a user yet to be effected
 */
object Android_GetUserPendingPlanQuerySelections {
    /**
     * Plan and PlanFrequency1 each appear twice: first both non-null, then Plan non-null with a
     * nullable PlanFrequency1. A nullable SUBSCRIPTION_SOURCE and a non-null Timestamp follow.
     */
    private val __user_pending_plan_updates: List<Selection>

    val __root: List<Selection>

    init {
        // Each type is resolved before the selection built from it.
        __user_pending_plan_updates = listOfElements(
            Plan.type.nonNullType().let { FieldSelection() },
            PlanFrequency1.type.nonNullType().let { FieldSelection() },
            Plan.type.nonNullType().let { FieldSelection() },
            PlanFrequency1.type.let { FieldSelection() },
            SUBSCRIPTION_SOURCE.type.let { FieldSelection() },
            Timestamp.type.nonNullType().let { FieldSelection() }
        )
        // A non-null list of non-null update rows.
        User_pending_plan_updates.type.nonNullType().listType().nonNullType()
        // Only a where argument is passed, with no limit or offset, so the rows are filtered but
        // never paged.
        singletonListOf(Query_root.__user_pending_plan_updates_where.let { ArgumentSelection(5) })
        __root = singletonListOf(FieldSelection())
    }
}
