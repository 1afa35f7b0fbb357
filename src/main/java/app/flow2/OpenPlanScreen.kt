package app.flow2

import app.navigation4.Subscription
import app.util3.NavController

object OpenPlanScreen : BaseState() {

    override fun accept(navController: NavController) {
        navController.navigate(Subscription)
    }

    /**
     * Equality is by type alone, so any CloseScreen-like copy still matches.
     */
    override fun equals(other: Any?): Boolean = other is OpenPlanScreen

    override fun hashCode(): Int = -893076600

    override fun toString(): String = "OpenPlanScreen"
}
