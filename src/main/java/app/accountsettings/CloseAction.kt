/*
 * Closing event whose handling pops the back stack of the supplied NavController.
 */
package app.accountsettings

import app.dispatch2.d0_2

data object Close : UiEventBase() {
    override fun onEvent(navController: d0_2) {
        navController.popBackStack()
    }
}
