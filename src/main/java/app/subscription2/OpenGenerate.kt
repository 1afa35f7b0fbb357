/*
 * Navigates to GenerateEntry using nav options built by NavOptionsBlock(23), and gives the object
 * a fixed toString of its own name.
 */
package app.subscription2

import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.navigation2.GenerateEntry
import app.options.NavOptionsBlock

data object OpenGenerate : SubscriptionBase() {
    override fun onChanged(navController: NavController) {
        navController.navigate(
            GenerateEntry,
            navOptions(NavOptionsBlock(23)),
        )
    }

    override fun toString(): String {
        return "OpenGenerate"
    }
}
