/*
 * Describes a filter over user detail records as one immutable value whose fields each hold an
 * optional condition on a single column or related record. Conditions combine into trees through
 * the _and, _or and _not fields, which hold more values of this same type. The changelog and user
 * fields nest filters of other types. Each field starts as Absent, so a caller sets only the
 * conditions it needs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent means a field was never set, and Optional.Present(null) is a distinct value that carries
 * an explicit null. Because the class is a data class, equals, hashCode and copy compare or copy
 * every field; copy(showNsfw = …) keeps all other conditions. For example,
 * User_details_bool_exp(_or = Optional.Present(listOf(a, b))), where a sets only plan and b sets
 * only stripeId, holds a one-element tree with two leaf filters, and every other field stays
 * Absent. Nesting through _not or _or can reach any depth, since nothing here limits it.
 */
data class User_details_bool_exp(
    val _and: Optional<List<User_details_bool_exp>?> = Absent,
    val _not: Optional<User_details_bool_exp?> = Absent,
    val _or: Optional<List<User_details_bool_exp>?> = Absent,
    val apiConcurrencySlots: Optional<Int_comparison_exp?> = Absent,
    val apiCredit: Optional<Bigint_comparison_exp?> = Absent,
    val apiPaidTokens: Optional<Int_comparison_exp?> = Absent,
    val apiPlan: Optional<API_PLAN_TYPE_comparison_exp?> = Absent,
    val apiPlanElmeLinTriggerBalance: Optional<Int_comparison_exp?> = Absent,
    val apiPlanSubscribeDate: Optional<Timestamp_comparison_exp?> = Absent,
    val apiPlanSubscribeFrequency: Optional<PlanFrequency_comparison_exp?> = Absent,
    val apiPlanSubscriptionSource: Optional<SUBSCRIPTION_SOURCE_comparison_exp?> = Absent,
    val apiPlanTokenRenewalDate: Optional<Timestamp_comparison_exp?> = Absent,
    val apiPlanTopUpAmount: Optional<Int_comparison_exp?> = Absent,
    val apiSubscriptionTokens: Optional<Int_comparison_exp?> = Absent,
    val auth0Email: Optional<String_comparison_exp?> = Absent,
    val auth0Id: Optional<String_comparison_exp?> = Absent,
    val auth0Name: Optional<String_comparison_exp?> = Absent,
    val changelog: Optional<Changelog_bool_exp?> = Absent,
    val cognitoId: Optional<String_comparison_exp?> = Absent,
    val cognitoProvider: Optional<String_comparison_exp?> = Absent,
    val customApiTokenRenewalAmount: Optional<Int_comparison_exp?> = Absent,
    val id: Optional<Uuid_comparison_exp?> = Absent,
    val interests: Optional<User_interests_array_comparison_exp?> = Absent,
    val interestsRoles: Optional<USER_INTERESTS_ROLES_comparison_exp?> = Absent,
    val interestsRolesOther: Optional<String_comparison_exp?> = Absent,
    val isChangelogVisible: Optional<Boolean_comparison_exp?> = Absent,
    val lastSeenChangelogId: Optional<Bigint_comparison_exp?> = Absent,
    val liveCanvasTime: Optional<Bigint_comparison_exp?> = Absent,
    val paddleId: Optional<String_comparison_exp?> = Absent,
    val paidTokens: Optional<Int_comparison_exp?> = Absent,
    val plan: Optional<Plan_comparison_exp?> = Absent,
    val planSubscribeDate: Optional<Timestamp_comparison_exp?> = Absent,
    val planSubscribeFrequency: Optional<PlanFrequency_comparison_exp?> = Absent,
    val preferredLanguage: Optional<PREFERRED_LANGUAGE_TYPE_comparison_exp?> = Absent,
    val promptTokens: Optional<Int_comparison_exp?> = Absent,
    val rolloverTokens: Optional<Int_comparison_exp?> = Absent,
    val showNsfw: Optional<Boolean_comparison_exp?> = Absent,
    val streamTokens: Optional<Int_comparison_exp?> = Absent,
    val stripeId: Optional<String_comparison_exp?> = Absent,
    val subscriptionGptTokens: Optional<Int_comparison_exp?> = Absent,
    val subscriptionModelTokens: Optional<Int_comparison_exp?> = Absent,
    val subscriptionPostProcessingTokens: Optional<Int_comparison_exp?> = Absent,
    val subscriptionSource: Optional<SUBSCRIPTION_SOURCE_comparison_exp?> = Absent,
    val subscriptionTokens: Optional<Int_comparison_exp?> = Absent,
    val tokenRenewalDate: Optional<Timestamp_comparison_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userId: Optional<Uuid_comparison_exp?> = Absent
)
