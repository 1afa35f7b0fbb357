/*
 * Maps a variant number to a single-argument lambda for navigation, grids and generation status
 * checks. Some variants configure a NavOptionsBuilder or register graph routes, some pull an id
 * from an item, some test an Outcome, and two look up kotlinx serializers for a class. Each branch
 * casts its argument to the type it expects, so the wrong type throws ClassCastException. Unlisted
 * variants, including 23, return Unit.
 */
package app.auth

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import app.account.DeleteAccountScreen
import app.blueprint.images.SelectedImage
import app.extensions.progressOf
import app.generation.Failed
import app.generation.Pending
import app.generation4.Outcome
import app.generation4.StatusInfo
import app.items.IdentifiedItem
import app.licenses.OpenSourceLicensesScreen
import app.more.MoreMenuScreen
import app.navigation2.DeleteAccount
import app.navigation2.More
import app.navigation2.MoreMenu
import app.navigation2.OpenSourceLicenses
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

// Single-argument lambdas, selected by [variant].
@OptIn(InternalSerializationApi::class)
class AuthNavLambda(private val variant: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            2 -> 0
            // Single-top avoids pushing a second copy of a destination that is already on top of
            // the stack.
            3 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            4 -> {
                (arg as NavOptionsBuilder).popUpTo<More>()
                Unit
            }
            5 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            // Spans the full line, so the item fills a whole grid row.
            6 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
            7 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            8 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            9 -> {
                (arg as NavOptionsBuilder).popUpTo<More>()
                Unit
            }
            10 -> {
                // Registers the more-menu, delete-account and licenses screens under their typed
                // routes.
                val builder = arg as NavGraphBuilder
                builder.composable<MoreMenu> { MoreMenuScreen() }
                builder.composable<DeleteAccount> { DeleteAccountScreen() }
                builder.composable<OpenSourceLicenses> { OpenSourceLicensesScreen() }
                Unit
            }
            11 -> 0
            12 -> 0
            13 -> (arg as IdentifiedItem).id
            14 -> {
                val outcome = arg as Outcome<*>
                // An Outcome that is not StatusInfo yields false for this check and the next
                // three.
                outcome is StatusInfo && outcome.isCancelled
            }
            15 -> {
                val outcome = arg as Outcome<*>
                outcome is StatusInfo && outcome.isCompleted
            }
            16 -> {
                val outcome = arg as Outcome<*>
                outcome is StatusInfo && outcome.isFailed
            }
            17 -> {
                val outcome = arg as Outcome<*>
                outcome is StatusInfo && outcome.isActive
            }
            18 -> {
                val outcome = arg as Outcome<*>
                var result = false
                // True only for an active status that is not completed, cancelled or failed and
                // whose progress current is 0. For example, an active job at 0 of 10 returns true,
                // and one at 3 of 10 returns false.
                if (outcome is StatusInfo && outcome.isActive) {
                    val progress = if (!outcome.isCompleted && !outcome.isCancelled && !outcome.isFailed) {
                        progressOf(outcome)
                    } else {
                        null
                    }
                    // A null progress, or a status that has finished, leaves the result false.
                    if (progress != null && progress.current == 0L) {
                        result = true
                    }
                }
                result
            }
            19 -> (arg as Outcome<*>) is Pending
            20 -> (arg as Outcome<*>) is Failed
            21 -> {
                // A class with a generated serializer uses it; an interface without one falls back
                // to polymorphic serialization, and any other class yields null.
                val kClass = arg as KClass<Any>
                kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            22 -> {
                val kClass = arg as KClass<Any>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                // Uses the same lookup as the previous variant, wrapped to accept null values, and
                // stays null when no serializer exists.
                serializer?.nullable
            }
            24 -> (arg as SelectedImage).id
            25 -> {
                (arg as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            26 -> {
                (arg as NavOptionsBuilder).popUpTo<More>()
                Unit
            }
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }

}
