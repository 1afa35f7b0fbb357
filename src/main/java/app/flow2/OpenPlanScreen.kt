/*
 * Singleton navigation state that, when accepted, navigates to a new SubscriptionRoute. Its
 * equality depends only on the type.
 */
package app.flow2

import app.navigation2.SubscriptionRoute
import androidx.navigation.NavController

object OpenPlanScreen : BaseState() {

    override fun accept(navController: NavController) {
        navController.navigate(SubscriptionRoute())
    }

    override fun equals(other: Any?): Boolean = other is OpenPlanScreen

    override fun hashCode(): Int = -893076600

    override fun toString(): String = "OpenPlanScreen"
}
