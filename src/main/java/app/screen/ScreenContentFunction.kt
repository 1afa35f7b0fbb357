/*
 * Provides two composable bodies behind one Function4, chosen by mode, with the five constructor
 * values reinterpreted for each mode. Mode 0 renders a back stack entry inside an animated scope:
 * it decides which entry to show, then either starts an empty group or starts another group and
 * provides the entry's owners and saveable state around its scoped content. Mode 1 renders one
 * license list item, passing the constructor values on as its style, colors, dimensions, padding
 * and text styles.
 */
package app.screen

import androidx.compose.runtime.saveable.SaveableStateHolder
import app.animation.AnimatedScope
import app.composable.ComposableLambdas
import app.content.ScopedEntryContent
import app.lazylayout.ItemScope
import app.licenses.License
import app.licensestyle.LicenseItemColors
import app.licensestyle.LicenseItemDimensions
import app.licensestyle.LicenseItemPadding
import app.licensestyle.LicenseItemStyle
import app.licensestyle.LicenseItemTextStyles
import app.licenseui.LicenseItems
import app.navigation.NavBackStackEntry
import app.owners.OwnersProvider
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.MutableObservableState
import app.runtime.ObservableState
import app.transition.EntryTransition

class ScreenContentFunction(
    val entryState: Any,
    val selectedEntry: Any,
    val saveableStateHolder: Any,
    val isTransitioning: Any,
    val entries: Any,
    val mode: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p0 as AnimatedScope
                var localEntry = p1 as NavBackStackEntry?
                val composer = p2 as ComposeContext
                (p3 as Number).toInt()
                // Compares the transition's current state with selectedEntry by equality; when
                // they match, or while isTransitioning is true, the entry passed in is used
                // unchanged.
                val isCurrent = (entryState as EntryTransition).currentState.value == selectedEntry as NavBackStackEntry?
                // Outside a transition, show the last matching entry of the list, or nothing.
                if (!((isTransitioning as MutableObservableState).value as Boolean) && !isCurrent) {
                    val list = (entries as ObservableState).value as List<*>
                    // The backward search returns an element equal to localEntry, so its net
                    // effect is to keep the entry only while the entries list still contains it
                    // and to set it to null otherwise.
                    val iterator = list.listIterator(list.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (localEntry == candidate as NavBackStackEntry?) {
                            match = candidate
                            break
                        }
                    }
                    localEntry = match as NavBackStackEntry?
                }
                val composerImpl = composer as ComposeContextImpl
                // The two branches start groups with different keys and share the single end call
                // below, whether or not any content is provided.
                if (localEntry == null) {
                    composerImpl.startGroup(105930796)
                } else {
                    composerImpl.startGroup(-1520603531)
                    OwnersProvider.provide(
                        localEntry,
                        saveableStateHolder as SaveableStateHolder,
                        ComposableLambdas.composableLambda(-1263531443, ScopedEntryContent(14, localEntry, scope), composerImpl),
                        composerImpl,
                        384,
                    )
                }
                composerImpl.end(false)
                return Unit
            }
            else -> {
                val scope = p0 as ItemScope
                val license = p1 as License
                val composer = p2 as ComposeContext
                val changed = (p3 as Number).toInt()
                // The flags keep bits 0x70 and 0xe of changed and add 0xc00000; for changed = 0x7f
                // that gives 0xc0007e.
                LicenseItems.render(
                    scope,
                    license,
                    entryState as LicenseItemStyle,
                    selectedEntry as LicenseItemColors,
                    saveableStateHolder as LicenseItemDimensions,
                    isTransitioning as LicenseItemPadding,
                    entries as LicenseItemTextStyles,
                    composer,
                    changed and 0x70 or (changed and 0xe or 0xc00000),
                )
                return Unit
            }
        }
    }
}
