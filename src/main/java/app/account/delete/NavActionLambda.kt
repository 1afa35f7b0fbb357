/*
 * Bundles many unrelated one-argument callbacks into one Function1, and the integer type fixed at
 * construction picks the branch that runs. Each branch casts its argument to the type it expects,
 * so a value of the wrong kind throws ClassCastException. The branches cover navigation options,
 * Compose animation values, dash-joined strings built from user details, text and JSON conversion,
 * and pass-through of GraphQL result data.
 */
package app.account.delete

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import ai.leonardo.core.data.graphql.Android_CurrentUserDetailsQuery
import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import app.blueprints.entry.BlueprintsScreenKt
import app.config.domain.RemoteValuesDomain
import app.error2.FailureException
import app.flow.ScreenContent
import app.flow2.BlueprintFlowScreens
import app.model2.UserDetails
import app.navigation2.BlueprintOverviewKt
import app.navigation4.Blueprints
import app.navigation4.BlueprintFlow
import app.navigation4.BlueprintOverview
import app.navigation4.HomeGraph
import app.profile.ItemText
import app.profile.PlatformLink
import org.json.JSONObject
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder

/**
 * Shared callback object; [type] selects which of the merged callbacks runs.
 */
class NavActionLambda(
    @JvmField val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (type) {
            // Hands the HomeGraph route class and the empty NoOpNavBlock to the builder, then
            // returns Unit explicitly.
            0 -> {
                (p1 as NavOptionsBuilder).a(HomeGraph::class, NoOpNavBlock)
                Unit
            }

            1 -> {
                fb.x_2.d(p1 as fb.z_2, 0)
                Unit
            }

            2 ->
                (p1 as NavOptionsBuilder).run {
                    // The assignment is the last statement, so the run block, and therefore this
                    // branch, returns Unit.
                    b = true
                }

            3 ->
                (p1 as ScreenContent).run {
                    // Returns a new ScreenContent with showNewTerms set to true and the argument
                    // left unchanged.
                    copy(showNewTerms = true)
                }

            4 ->
                (p1 as NavOptionsBuilder).run {
                    b = true
                }

            5 ->
                (p1 as NavOptionsBuilder).run {
                    b = true
                }

            // Only checks that the argument is a String; the empty run block returns Unit.
            6 -> {
                (p1 as String).run {}
            }

            7 -> {
                (p1 as String).run {}
            }

            // The enter side gets a type-9 callback and the exit side a type-10 one, so an Int
            // such as 300 comes back as 300 on enter and as -300 on exit.
            8 -> {
                p1 as c8.t_2
                val enterSpec = d8.e_2.q(0.0f, 0.0f, null, 7)
                val enterOffset = c8.x0_2(0, NavActionLambda(9))
                val enter = c8.e1_2(c8.n2_2(null, c8.k2_2(enterOffset, enterSpec), null, null, null, 61))
                val exitSpec = d8.e_2.q(0.0f, 0.0f, null, 7)
                val exitOffset = c8.x0_2(1, NavActionLambda(10))
                val exit = c8.f1_2(c8.n2_2(null, c8.k2_2(exitOffset, exitSpec), null, null, null, 61))
                androidx.compose.animation.a_2.c(enter, exit)
            }

            9 -> {
                (p1 as Int).run { toInt() }
            }

            // Negates the value, which branch 8 relies on to mirror the exit side.
            10 ->
                (p1 as Int).run { -this }

            11 -> {
                p1 as c8.t_2
                androidx.compose.animation.a_2.c(
                    c8.y0_2.d(d8.e_2.q(0.0f, 0.0f, null, 7), 2),
                    c8.y0_2.e(d8.e_2.q(0.0f, 0.0f, null, 7), 2)
                )
            }

            // If the details are null, the prefix is null and the template prints it as "null".
            // For example, userId 42, plan PRO, source APPLE and package id 7 give
            // "42-PRO-APPLE-7".
            12 ->
                (p1 as Pair<*, *>).run {
                    val details = first as UserDetails?
                    val remoteValues = second as RemoteValuesDomain
                    val prefix = details?.let {
                        "${it.userId}-${it.plan}-${it.subscriptionSource}"
                    }
                    "$prefix-${remoteValues.includedTokenPackages.id}"
                }

            // Turns each newline into "<br />", so "a\nb" becomes "a<br />b"; a null body gives an
            // empty string.
            13 ->
                (p1 as ItemText).run {
                    (body?.replace("\n", "<br />") ?: "")
                }

            // Branches 14 to 22 only cast the GraphQL data and return the same object, so the cast
            // is their type check.
            14 -> {
                (p1 as Android_DeleteAccountMutation.Data)
            }

            15 -> {
                (p1 as Android_LatestTosQuery.Data)
            }

            16 -> {
                (p1 as Android_GetAccountDeletionRequestQuery.Data)
            }

            17 -> {
                (p1 as Android_CurrentUserDetailsQuery.Data)
            }

            18 -> {
                (p1 as Android_GetRandomUsernameQuery.Data)
            }

            19 -> {
                (p1 as Android_RestoreAccountMutation.Data)
            }

            20 -> {
                (p1 as Android_AcceptTosMutation.Data)
            }

            21 -> {
                (p1 as Android_UpdateUserDetailsMutation.Data)
            }

            22 -> {
                (p1 as Android_ChangeUsernameMutation.Data)
            }

            // Registers Blueprints, BlueprintOverview and BlueprintFlow on the builder in that
            // order, each with its own screen content.
            23 -> {
                val builder = p1 as NavGraphBuilder
                xo.a_2.p(builder, Blueprints::class, vv.v_2.a, null, null, null, null, BlueprintsScreenKt.screenContent)
                xo.a_2.p(builder, BlueprintOverview::class, vv.v_2.a, null, null, null, null, BlueprintOverviewKt.screenContent)
                xo.a_2.p(builder, BlueprintFlow::class, vv.v_2.a, null, null, null, null, BlueprintFlowScreens.screenContent)
                Unit
            }

            25 ->
                (p1 as NavOptionsBuilder).run {
                    b = true
                }

            26 ->
                (p1 as NavOptionsBuilder).run {
                    b = true
                }

            // Null details give null; otherwise userId and plan are joined, for example "42-PRO".
            27 ->
                (p1 as UserDetails?)?.let { "${it.userId}-${it.plan}" }

            // getString throws a JSONException if "platform" or "url" is missing.
            28 ->
                (p1 as JSONObject).run {
                    PlatformLink(
                        platform = getString("platform"),
                        url = getString("url")
                    )
                }

            else ->
                (p1 as Pair<*, *>).run {
                    // Any type without its own branch, 24 included, lands here and must be given a
                    // Pair.
                    val key = first as String?
                    val value = second
                    // ("page", 2) gives "page=2", while ("page", null) gives just "page", which
                    // may itself be null.
                    if (value != null) "$key=$value" else key
                }
        }
}
