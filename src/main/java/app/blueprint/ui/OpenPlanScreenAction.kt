/*
 * Navigation action that opens the subscription screen for a given entry point. Two actions are
 * equal when their entry points are equal.
 */
package app.blueprint.ui

import androidx.navigation.NavController
import app.navigation2.PurchaseSource
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider

class OpenPlanScreenAction(entryPoint: PurchaseSource) : BlueprintDetail() {
    /**
     * The PurchaseSource argument is kept under its ValueProvider type, which is all navigate
     * needs, since it only reads value to build the SubscriptionRoute.
     */
    val entryPoint: ValueProvider = entryPoint

    override fun navigate(navController: NavController) {
        navController.navigate(SubscriptionRoute(entryPoint.value))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenPlanScreenAction) {
            return false
        }
        if (entryPoint != other.entryPoint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return entryPoint.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("OpenPlanScreen(entryPoint=")
        stringBuilder.append(entryPoint)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
