package app.compose2

import app.callbacks.AppNavigator

/** Pops the overview screen off the back stack. */
data object OnCloseAction : ActionBase() {
    /**
     * Removes the current destination from the back stack.
     */
    override fun execute(navController: AppNavigator) {
        navController.popBackStack()
    }
    override fun toString(): String = "OnClose"
}
