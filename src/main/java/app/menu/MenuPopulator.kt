/*
 * Rebuilds a platform options menu from the item list that dataProvider yields. Text actions,
 * text-classification entries and group markers are walked in list order. One running counter
 * gives each added entry its order, and a group counter is advanced only by markers. Click
 * handling is attached to each entry through listener objects.
 */
package app.menu

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.menu.ChannelHolder
import app.menu.LazyProvider
import app.menu.TextActionClickListener
import app.menudata.GroupItem
import app.menudata.MenuItemKeys
import app.menudata.PresetOptionsContentState
import app.menudata.TextActionItem
import app.menudata.TextClassificationItem

class MenuPopulator(
    val owner: ChannelHolder,
    val dataProvider: LazyProvider,
    val positionProvider: LazyProvider,
    val view: View,
) {
    /**
     * Returns false and leaves the menu untouched when there is no content. Otherwise it clears
     * the menu first, so repeated calls do not pile up duplicate entries, and returns true.
     */
    fun populateMenu(menu: Menu): Boolean {
        val content = dataProvider.invoke() as PresetOptionsContentState
        if (content.equals(null)) return false
        menu.clear()

        // Both counters start at 1 and itemOrder is bumped before use, so orders come out 1, 2, 3
        // in insertion order. Items before the first GroupItem go in group 1, those after it in
        // group 2, and so on.
        var groupNumber = 1
        var itemOrder = 1
        for (item in content.items) {
            when (item) {
                is TextActionItem -> {
                    ++itemOrder
                    // Known keys map to the platform ids; others use their order as id.
                    val id = when (item.key) {
                        MenuItemKeys.CutKind -> android.R.id.cut
                        MenuItemKeys.CopyKind -> android.R.id.copy
                        MenuItemKeys.PasteKind -> android.R.id.paste
                        MenuItemKeys.SelectAllKind -> android.R.id.selectAll
                        MenuItemKeys.AutofillKind -> android.R.id.autofill
                        else -> itemOrder - 1
                    }
                    // With an unrecognised key the id equals the order, so the third added entry
                    // gets id 3.
                    val menuItem = menu.add(
                        groupNumber,
                        id,
                        itemOrder - 1,
                        item.label
                    )
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    menuItem.setOnMenuItemClickListener(
                        TextActionClickListener(0, item, this)
                    )
                }
                is TextClassificationItem -> {
                    // Below API 28 classification entries are skipped before the order counter
                    // moves, so they leave no gap in the ordering.
                    if (Build.VERSION.SDK_INT < 28) continue
                    val context = view.context
                    ++itemOrder
                    val classification = item.classification
                    val actionIndex = item.actionIndex
                    // A negative actionIndex adds one entry for the whole classification under
                    // textAssist. Otherwise only the action at that index is added.
                    if (actionIndex < 0) {
                        val menuItem = menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            itemOrder - 1,
                            classification.label
                        )
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        menuItem.setIcon(classification.icon)
                        menuItem.setOnMenuItemClickListener(
                            TextActionClickListener(1, context, classification)
                        )
                    } else {
                        // Only action 0 gets the textAssist id and stays on the bar. Later actions
                        // get id 0 and go to the overflow, with an icon only if the action asks
                        // for one.
                        val primary = actionIndex == 0
                        val action = classification.actions[actionIndex]
                        val menuItem = menu.add(
                            android.R.id.textAssist,
                            if (primary) android.R.id.textAssist else 0,
                            itemOrder - 1,
                            action.title
                        )
                        menuItem.setShowAsAction(
                            if (primary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER
                        )
                        if (primary || action.shouldShowIcon()) {
                            menuItem.setIcon(action.icon.loadDrawable(context))
                        }
                        menuItem.setOnMenuItemClickListener { action.actionIntent.send(); true }
                    }
                }
                is GroupItem -> { ++groupNumber }
            }
        }
        return true
    }
}
