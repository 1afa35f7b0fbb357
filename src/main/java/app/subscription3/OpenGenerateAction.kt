/*
 * Singleton plan action that navigates to the generate destination; every instance compares equal.
 */
package app.subscription3

import app.navigation2.GenerateEntry.INSTANCE as GenerateEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions

internal object OpenGenerateAction : BasePlanState() {
    override fun equals(other: Any?): Boolean = this === other || other is OpenGenerateAction

    override fun hashCode(): Int = 1171730063

    override fun toString(): String = "OpenGenerate"

    override fun accept(navController: NavController) {
        // The empty navOptions block sets no popUpTo or single-top rule, so the destination is
        // pushed onto the back stack.
        navController.navigate(
            GenerateEntry,
            navOptions { },
        )
    }
}
