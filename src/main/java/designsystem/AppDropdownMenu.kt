/*
 * The design system's dropdown menu under the package name "designsystem": a Material 3 dropdown
 * drawing the given items in order.
 */
package designsystem

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable

/** A dropdown showing [items] while [expanded]; a tap outside calls [onDismissRequest]. */
@Composable
fun AppDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, items: List<@Composable () -> Unit>) =
    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) { items.forEach { it() } }
