package app.auth

import app.util3.f0_2

data object CloseAction : AuthBase() {
    override fun accept(navController: f0_2) {
        navController.g()
    }

    /**
     * Constant hash, consistent with data object equality, where any two instances are equal.
     */
    override fun hashCode(): Int = -1175386440

    override fun toString(): String = "Close"
}
