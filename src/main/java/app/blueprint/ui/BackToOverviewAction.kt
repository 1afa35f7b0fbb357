/*
 * Navigation action that pops the back stack through the BlueprintFlow destination, inclusive, and
 * then stops, where CloseAction may pop one entry more. As a singleton it is equal only to itself.
 */
package app.blueprint.ui

import androidx.navigation.NavController
import app.navigation2.BlueprintFlow

object BackToOverviewAction : BlueprintDetail() {

    override fun navigate(navController: NavController) {
        navController.popBackStack(BlueprintFlow::class, true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BackToOverviewAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -1851852284
    }

    override fun toString(): String {
        return "BackToOverview"
    }
}
