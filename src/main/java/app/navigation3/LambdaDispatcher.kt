/*
 * One function type whose kind, fixed at construction, selects one of many small lambdas: view
 * model factories, key extractors, navigation option tweaks, graph registration and semantics
 * setters. Each branch casts obj to the type it needs, so passing the wrong argument for a kind
 * throws ClassCastException. Several kinds share the same body, and kinds 7 and 8 ignore obj and
 * return Unit.
 */
package app.navigation3

import androidx.lifecycle.u0
import app.animation.TripleValue
import app.deleteaccount.DeleteAccountPopUpConfig
import app.dispatch2.LayoutNode
import androidx.navigation.NavDestination
import app.dispatch2.NavOptionsBuilder
import app.entries.ParsedEntry
import app.flow.FlowPopUpConfig
import app.format.Formatter
import app.grid.ItemKey
import app.grid.ItemScope
import app.images.step.SelectedImage
import app.licenses.LicensesContent
import app.main.MainPopUpConfig
import app.models.ModelHost
import app.more.MoreContent
import app.more.MorePopUpConfig
import app.navigation2.DeleteAccount
import app.navigation2.MoreRoute
import app.navigation2.NavigationRoute
import app.navigation2.OpenSourceLicenses
import app.semantics.ScopeContainer
import app.semantics.SemanticsKeys
import app.semantics.SemanticsSetters
import app.sizing.SpanCalculator
import app.start.StartPopUpConfig
import app.state.SavedStateModel
import androidx.navigation.NavDestination.Companion.hierarchy
import app.viewmodel.ViewModelCreationExtras

class LambdaDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // Builds the holder from the value u0.b returns for the creation extras; kind 22
                // does the same for SavedStateModel.
                BackStackEntryHolder(u0.b(obj as ViewModelCreationExtras))
            }
            1 -> {
                (obj as LayoutNode).id
            }
            2 -> {
                val destination = ((obj as TripleValue).initialState() as LayoutNode).destination as ComposeDestination
                // Walks the destination hierarchy without collecting anything
                for (parent in destination.hierarchy) {
                }
                null
            }
            // Kinds 3, 9, 14, 21 and 28 all pop up to NavigationRoute and differ only in the
            // config object passed.
            3 -> {
                (obj as NavOptionsBuilder).popUpTo(NavigationRoute::class, StartPopUpConfig)
                Unit
            }
            // Kinds 4, 6, 11, 12, 13 and any kind not listed only set launchSingleTop.
            4 -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            5 -> {
                // Ignores obj; a new key is built from the default item scope on every call.
                ItemKey(SpanCalculator.toSpan(ItemScope.defaults))
            }
            6 -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            7 -> Unit
            8 -> Unit
            9 -> {
                (obj as NavOptionsBuilder).popUpTo(NavigationRoute::class, FlowPopUpConfig)
                Unit
            }
            10 -> {
                (obj as SelectedImage).content
            }
            11 -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            12 -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            13 -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            14 -> {
                (obj as NavOptionsBuilder).popUpTo(NavigationRoute::class, MorePopUpConfig)
                Unit
            }
            15 -> {
                // The More graph's screens are MoreGraphScreens' (formerly this kind).
                MoreGraphScreens().invoke(obj)
            }
            16 -> {
                (obj as ScopeContainer).set(SemanticsKeys.MARKER, Unit)
                Unit
            }
            // Throws if the pair's first element is null or not a String.
            17 -> {
                (obj as Pair<*, *>).first as String
            }
            18 -> {
                ModelHost.Instance()
            }
            19 -> {
                Formatter.format((obj as ParsedEntry).raw)
            }
            20 -> {
                // Ignores obj and always answers true.
                true
            }
            21 -> {
                (obj as NavOptionsBuilder).popUpTo(NavigationRoute::class, DeleteAccountPopUpConfig)
                Unit
            }
            22 -> {
                SavedStateModel(u0.b(obj as ViewModelCreationExtras))
            }
            // Only sets restoreState; other options on the builder are left as they were.
            23 -> {
                (obj as NavOptionsBuilder).restoreState = true
                Unit
            }
            24 -> {
                val destination = obj as NavDestination
                val parent = destination.parent
                // Returns the parent only when this destination is the parent's start destination.
                // A parent start id of 5 with an own id of 5 gives the parent; an own id of 7
                // gives null, and so does a missing parent. Kind 25 is identical.
                if (parent != null && parent.startTarget.destinationId == destination.descriptor.id) {
                    parent
                } else {
                    null
                }
            }
            25 -> {
                val destination = obj as NavDestination
                val parent = destination.parent
                if (parent != null && parent.startTarget.destinationId == destination.descriptor.id) {
                    parent
                } else {
                    null
                }
            }
            26 -> {
                val destination = obj as NavDestination
                destination.descriptor.id
            }
            27 -> {
                // Applies the role to the scope container with 0 as the second argument.
                SemanticsSetters.applyRole(obj as ScopeContainer, 0)
                Unit
            }
            28 -> {
                (obj as NavOptionsBuilder).popUpTo(NavigationRoute::class, MainPopUpConfig)
                Unit
            }
            else -> {
                (obj as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
        }
    }
}
