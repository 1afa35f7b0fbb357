/*
 * Closing event whose handling just calls g on the supplied d0_2.
 */
package app.accountsettings

import app.dispatch2.d0_2

data object Close : UiEventBase() {
    override fun onEvent(navController: d0_2) {
        navController.g()
    }
}
