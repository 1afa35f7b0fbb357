package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Boolean expression to filter rows from the table "user_pending_plan_updates".
 */
data class User_pending_plan_updates_bool_exp(
    val _and: Optional<List<User_pending_plan_updates_bool_exp>?> = Absent,
    val _not: Optional<User_pending_plan_updates_bool_exp?> = Absent,
    val _or: Optional<List<User_pending_plan_updates_bool_exp>?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val effectiveDate: Optional<Timestamp_comparison_exp?> = Absent,
    val fromFrequency: Optional<PlanFrequency_comparison_exp?> = Absent,
    val fromPlan: Optional<Plan_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val subscriptionSource: Optional<SUBSCRIPTION_SOURCE_comparison_exp?> = Absent,
    val subscriptionSourceRef: Optional<String_comparison_exp?> = Absent,
    val toFrequency: Optional<PlanFrequency_comparison_exp?> = Absent,
    val toPlan: Optional<Plan_comparison_exp?> = Absent,
    val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userId: Optional<Uuid_comparison_exp?> = Absent
)
