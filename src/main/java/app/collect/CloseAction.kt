package app.collect

import app.util3.NavController

/**
 * Pops only this screen, the same as Back.
 */
data object Close : ElmeNiaEvent() {

    override fun accept(nav: NavController) {

        nav.back()
    }
}
