/*
 * Navigates to Home with null arguments, using options built from SwitchLambda case 0.
 */
package app.imagepicker2

import app.navigation2.Home

data object OpenHome : BaseViewState() {
    override fun navigate(navController: gh.d0_2) {
        val navOptions = `in`.a_2.H(SwitchLambda(0))
        val requestParams = Home(null, null)
        gh.d0_2.f(navController, requestParams, navOptions, 4)
    }
}
