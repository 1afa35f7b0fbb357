/*
 * Same shape as BackAction: perform only calls popBackStack on the controller, equality is by type, and
 * toString gives Close.
 */
package app.leonardo.ixdavik

import androidx.navigation.NavController

object CloseAction : BaseNavigationEntry() {

    public override fun perform(
        navController: NavController
    ) {
        navController.popBackStack()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CloseAction
    }

    override fun hashCode(): Int = 947595553

    override fun toString(): String = "Close"
}
