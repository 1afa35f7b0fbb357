/*
 * Navigation action that pushes the SignUpWithEmail destination onto the NavController. Its
 * toString and hashCode return fixed values.
 */
package app.concurrent

import androidx.navigation.NavController
import app.navigation4.SignUpWithEmail

data object OpenSignUpWithEmailDestination : BaseUiAction() {
    override fun accept(navController: NavController) {
        navController.navigate(SignUpWithEmail)
    }

    override fun hashCode(): Int = -1724692420

    override fun toString(): String = "OpenSignUpWithEmail"
}
