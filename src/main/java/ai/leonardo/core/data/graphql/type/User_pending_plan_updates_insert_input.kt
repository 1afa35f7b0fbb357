package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Users_obj_rel_insert_input as User_obj_rel_insert_input

/**
 * GraphQL input for inserting a pending plan update.
 */
data class User_pending_plan_updates_insert_input(
    val createdAt: e0_2<String?> = c0_2,
    val effectiveDate: e0_2<String?> = c0_2,
    val fromFrequency: e0_2<String?> = c0_2,
    val fromPlan: e0_2<String?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val subscriptionSource: e0_2<String?> = c0_2,
    val subscriptionSourceRef: e0_2<String?> = c0_2,
    val toFrequency: e0_2<String?> = c0_2,
    val toPlan: e0_2<String?> = c0_2,
    val updatedAt: e0_2<String?> = c0_2,
    val user: e0_2<User_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<String?> = c0_2
)
