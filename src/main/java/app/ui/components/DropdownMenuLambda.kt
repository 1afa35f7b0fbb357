/*
 * Composes a column body that passes the captured dropdown state (expanded flag, items, selected
 * index, select callback and anchor index) unchanged to ItemList, unless the flags allow the call
 * to be skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class DropdownMenuLambda(
    val expanded: Boolean,
    val items: ArrayList<*>,
    val selectedIndex: Int,
    val onSelect: Function2<*, *, *>,
    val anchorIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // The body is skipped only when flags masked with 0x11 equals 16.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            ItemList(expanded, items, selectedIndex, onSelect, anchorIndex, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
