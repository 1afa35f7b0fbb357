package app.blueprint.ui

import app.navigation2.BlueprintFlow
import app.navigation2.BlueprintOverview

object CloseAction : BlueprintDetail() {

    override fun navigate(navController: ah.h0_2) {
        // Same first pop as BackToOverviewAction.
        navController.h(BlueprintFlow::class, true)
        val destination = navController.b.i()
        // If nothing is left on the stack after the first pop, no further navigation happens.
        if (destination != null) {
            // The overview is left as well when it is now on top.
            if (vm.g_2.x(destination, BlueprintOverview::class)) {
                navController.g()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1153217327
    }

    override fun toString(): String {
        return "Close"
    }
}
