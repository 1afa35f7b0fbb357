/*
 * Navigation event that also calls nav.back(), so closing leaves the screen the same way Back
 * does.
 */
package app.collect

import androidx.navigation.NavController

data object Close : ElmeNiaEvent() {

    override fun accept(nav: NavController) {

        nav.back()
    }
}
