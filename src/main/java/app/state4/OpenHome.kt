/*
 * Singleton navigation option that sends the NavController to the Home destination, with
 * navigation options built from a SwitchLambda. Every reference is the same object, so equals only
 * checks the type.
 */
package app.state4

import android.support.v4.media.session.b_2
import app.compose.SwitchLambda
import app.navigation2.Home
import androidx.navigation.NavController

internal object OpenHome : AspectRatioOption() {
    override fun navigate(navController: NavController) {
        val navState = b_2.s(SwitchLambda(17))
        navController.navigate(Home(null, null), navState, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenHome) return false
        return true
    }

    override fun hashCode(): Int {
        return 900312353
    }

    override fun toString(): String {
        return "OpenHome"
    }
}
