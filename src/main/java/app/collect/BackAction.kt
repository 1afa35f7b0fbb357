/*
 * Navigation event that leaves the current screen by calling back() on the NavController.
 */
package app.collect

import androidx.navigation.NavController

data object Back : ElmeNiaEvent() {

    override fun accept(nav: NavController) {
        nav.back()
    }
}
