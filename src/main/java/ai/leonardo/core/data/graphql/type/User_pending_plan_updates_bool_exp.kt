package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Boolean expression to filter rows from the table "user_pending_plan_updates".
 */
data class User_pending_plan_updates_bool_exp(
    val _and: e0_2<List<User_pending_plan_updates_bool_exp?>?> = c0_2.b,
    val _not: e0_2<User_pending_plan_updates_bool_exp?> = c0_2.b,
    val _or: e0_2<List<User_pending_plan_updates_bool_exp?>?> = c0_2.b,
    val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
    val effectiveDate: e0_2<date_comparison_exp?> = c0_2.b,
    val fromFrequency: e0_2<String_comparison_exp?> = c0_2.b,
    val fromPlan: e0_2<String_comparison_exp?> = c0_2.b,
    val id: e0_2<uuid_comparison_exp?> = c0_2.b,
    val subscriptionSource: e0_2<subscription_source_enum_comparison_exp?> = c0_2.b,
    val subscriptionSourceRef: e0_2<String_comparison_exp?> = c0_2.b,
    val toFrequency: e0_2<String_comparison_exp?> = c0_2.b,
    val toPlan: e0_2<String_comparison_exp?> = c0_2.b,
    val updatedAt: e0_2<timestamptz_comparison_exp?> = c0_2.b,
    val user: e0_2<users_bool_exp?> = c0_2.b,
    val userId: e0_2<uuid_comparison_exp?> = c0_2.b
)
