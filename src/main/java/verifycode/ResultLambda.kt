/*
 * A single Function1 class whose invoke runs one of many small bodies, picked by kind: setting
 * flags on navigation or JSON builders, narrowing query results, reading a field, building
 * lazy-list keys, or copying a ContentState. Kind is fixed per instance, so an instance always
 * runs the same branch, and an argument of the wrong type fails at the cast.
 */
package verifycode

import ai.leonardo.core.data.graphql.Android_GetSubscriptionDetailsQuery
import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import ai.leonardo.core.data.graphql.Android_ProcessGoogleOoapPurchasesMutation
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import app.config.domain.RemoteValuesDomain
import app.generation4.ContentState
import kotlinx.serialization.json.JsonBuilder
import lazyitems.LazyItemKey
import lazyitems.LazyItemScope
import app.model2.UserDetails
import androidx.navigation.NavOptionsBuilder
import org.slf4j.helpers.k_2
import app.guidance2.Preset

// Shared lambda bodies; the body is chosen by [kind].
class ResultLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 only check the argument's type and return Unit; nothing else happens.
            0 -> {
                t as String
                return Unit
            }
            1 -> {
                t as FocusedField
                return Unit
            }
            2 -> {
                t as String
                return Unit
            }
            // Kinds 3 to 8 and 23 to 26 all make the same change: launching single-top means
            // navigating to a route already on top reuses that entry instead of stacking a copy.
            3 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            4 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            5 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            6 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            7 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            8 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            // Kinds 9 and 14 let the JSON decoder skip keys the target class does not declare
            // instead of failing.
            9 -> {
                (t as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
            // Kinds 10 to 13 return the argument unchanged, only narrowed to the data type of the
            // named GraphQL operation.
            10 -> return t as Android_GetUserPendingPlanQuery.Data
            11 -> return t as Android_GetSubscriptionDetailsQuery.Data
            12 -> return t as Android_ProcessGoogleOoapPurchasesMutation.Data
            13 -> return t as Android_ProcessGoogleTransactionV2Mutation.Data
            14 -> {
                (t as JsonBuilder).ignoreUnknownKeys = true
                return Unit
            }
            // Returns the values held by a RemoteValuesDomain.
            15 -> return (t as RemoteValuesDomain).values
            // A null UserDetails gives null; otherwise the result is the string form of the id.
            16 -> {
                val details = t as UserDetails?
                return if (details != null) details.id.toString() else null
            }
            17 -> {
                val builder = t as JsonBuilder
                builder.ignoreUnknownKeys = true
                // On top of ignoring unknown keys, explicitNulls false lets a missing nullable
                // property decode as null and leaves null properties out when encoding.
                builder.explicitNulls = false
                return Unit
            }
            18 -> {
                t as LazyItemScope
                // Kinds 18 to 22 each return a LazyItemKey built from k_2.a applied to the
                // full-line constant.
                val span = k_2.a(LazyItemScope.FULL_LINE)
                return LazyItemKey(span)
            }
            19 -> {
                t as LazyItemScope
                val span = k_2.a(LazyItemScope.FULL_LINE)
                return LazyItemKey(span)
            }
            20 -> {
                t as LazyItemScope
                val span = k_2.a(LazyItemScope.FULL_LINE)
                return LazyItemKey(span)
            }
            21 -> {
                t as LazyItemScope
                val span = k_2.a(LazyItemScope.FULL_LINE)
                return LazyItemKey(span)
            }
            22 -> {
                t as LazyItemScope
                val span = k_2.a(LazyItemScope.FULL_LINE)
                return LazyItemKey(span)
            }
            23 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            24 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            25 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            26 -> {
                (t as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            // Maps a Preset to its name.
            27 -> return (t as Preset).name
            // Kind 28 copies the state with isMenuExpanded false. Every other kind, 29 or any
            // unlisted number, copies it with isSheetVisible true.
            28 -> return (t as ContentState).copy(isMenuExpanded = false)
            else -> return (t as ContentState).copy(isSheetVisible = true)
        }
    }
}
