/*
 * Singleton navigation event that opens the generate entry with tab navigation options. Equality
 * is by type alone, matched by a constant hash code.
 */
package app.home

import androidx.navigation.NavController
import app.navigation2.GenerateEntry.INSTANCE as GenerateEntry
import app.ui3.tabNavOptions

object OpenGenerateTabDestination : BaseEvent() {
    override fun navigate(navController: NavController) {
        navController.navigate(GenerateEntry, tabNavOptions(navController))
    }

    override fun equals(other: Any?): Boolean = this === other || other is OpenGenerateTabDestination

    override fun hashCode(): Int = 2010644007

    override fun toString(): String = "OpenGenerateTab"
}
