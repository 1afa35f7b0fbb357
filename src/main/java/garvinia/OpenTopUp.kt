/*
 * A navigation action that passes the controller and its picker tab to k_2.u.
 */
package garvinia

import androidx.navigation.NavController
import topup.PickerTab

internal data class OpenTopUp(val source: PickerTab) : NavAction() {
    override fun onEvent(navController: NavController) {
        org.slf4j.helpers.k_2.u(navController, source)
    }
}
