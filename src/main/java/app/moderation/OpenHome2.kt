/*
 * Navigation action singleton that navigates to Home with both arguments null, using options
 * AppUtils builds from OptionsLambda(19); any two OpenHome2 references are equal.
 */
package app.moderation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import app.navigation4.Home
import app.navoptions.OptionsLambda
import app.time.AppUtils

object OpenHome2 : AbstractStatusMapper() {
    override fun accept(navController: NavController) {
        val options: NavOptions = AppUtils.createOptions(OptionsLambda(19))
        navController.navigate(Home(null, null), options)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenHome2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 720918671

    override fun toString(): String = "OpenHome"
}
