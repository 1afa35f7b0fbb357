/*
 * Navigates to Home with null arguments, using options built from SwitchLambda case 0.
 */
package app.imagepicker2

import app.navigation2.Home

data object OpenHome : BaseViewState() {
    override fun onEvent(navController: androidx.navigation.NavController) {
        val navOptions = androidx.navigation.navOptions { SwitchLambda(0)(this) }
        val requestParams = Home(null, null)
        navController.navigate(requestParams, navOptions)
    }
}
