/*
 * A navigation event that navigates to a SubscriptionRoute built from the value of its
 * ValueProvider. Equality and hashing use only the provider.
 */
package app.gartetix.ui

import app.layout.ImageQueryMapperState
import app.navigation2.SubscriptionRoute
import app.navigation2.ValueProvider
import androidx.navigation.NavController

public class OpenSubscription(val entryPoint: ValueProvider) : ViewEventBase() {

    public override fun navigate(navController: NavController) {
        navController.navigate(
            ImageQueryMapperState(20),
            SubscriptionRoute(entryPoint.getValue())
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenSubscription) {
            return false
        }
        if (this.entryPoint != other.entryPoint) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.entryPoint.hashCode()
    }

    public override fun toString(): String {
        return "OpenSubscription(entryPoint=" + this.entryPoint + ")"
    }
}
