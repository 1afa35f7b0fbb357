package app.generator

import app.navigation2.GarviNiaRoute as ImageDestination
import androidx.navigation.NavController

/**
 * Navigation action carrying an ImageDestination and passing it to the controller's f when
 * handled.
 */
class OpenImageNavAction(val destination: ImageDestination) : NavAction() {
    override fun onEvent(navController: NavController) {
        navController.navigate(destination)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenImageNavAction) return false
        // Equality depends only on the destination, so two actions for equal destinations are
        // interchangeable.
        return destination == other.destination
    }

    /**
     * Hash comes from the destination to match equals.
     */
    override fun hashCode(): Int = destination.hashCode()

    override fun toString(): String = "OpenImage(destination=$destination)"
}
