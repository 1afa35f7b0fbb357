/*
 * Passes the expanded flag, items, selected index, dismiss callback and mode, together with the
 * composer, to LeoComponents.showItemList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components
import ea.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class DropdownMenuContent(
    private val expanded: Boolean,
    private val items: ArrayList<*>,
    private val selectedIndex: Int,
    private val onDismiss: Function2<*, *, *>,
    private val mode: Int
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        val composerImpl = composer as ea.j0_2
        // With flags 16 the second argument is false, and with 0 or 17 it is true. The list is
        // drawn only when O returns true; otherwise R runs.
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            LeoComponents.showItemList(
                expanded,
                items,
                selectedIndex,
                onDismiss,
                mode,
                composer,
                0
            )
            return
        }
        composerImpl.skipToGroupEnd()
    }
}
