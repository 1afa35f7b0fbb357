package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Boolean expression to filter rows from the table "user_pending_plan_updates".
 */
data class User_pending_plan_updates_bool_exp(
    val _and: e0_2<List<User_pending_plan_updates_bool_exp>?> = c0_2,
    val _not: e0_2<User_pending_plan_updates_bool_exp?> = c0_2,
    val _or: e0_2<List<User_pending_plan_updates_bool_exp>?> = c0_2,
    val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
    val effectiveDate: e0_2<timestamptz_comparison_exp?> = c0_2,
    val fromFrequency: e0_2<PlanFrequency_comparison_exp?> = c0_2,
    val fromPlan: e0_2<Plan_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val subscriptionSource: e0_2<SUBSCRIPTION_SOURCE_comparison_exp?> = c0_2,
    val subscriptionSourceRef: e0_2<String_comparison_exp?> = c0_2,
    val toFrequency: e0_2<PlanFrequency_comparison_exp?> = c0_2,
    val toPlan: e0_2<Plan_comparison_exp?> = c0_2,
    val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
    val userId: e0_2<uuid_comparison_exp?> = c0_2
)
