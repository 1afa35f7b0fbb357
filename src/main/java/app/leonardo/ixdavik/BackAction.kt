/*
 * Stateless navigation entry whose perform only calls popBackStack on the controller. Any BackAction is equal
 * to any other, and toString gives Back.
 */
package app.leonardo.ixdavik

import androidx.navigation.NavController

object BackAction : BaseNavigationEntry() {

    public override fun perform(
        navController: NavController
    ) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BackAction
    }

    override fun hashCode(): Int = 861810846

    override fun toString(): String = "Back"
}
