package app.auth

import app.util3.f0_2

data object CloseAction : AuthBase() {
    override fun accept(navController: f0_2) {
        navController.popBackStack()
    }

    override fun toString(): String = "Close"
}
