/*
 * Navigation target that pops the current destination off the back stack.
 */
package signup

import navigation.NavigationController

data object CloseAction : SignUpNavigation() {
    override fun accept(navController: NavigationController) {
        navController.navigateBack()
    }

    override fun toString(): String = "Close"
}
