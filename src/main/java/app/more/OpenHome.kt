/*
 * Singleton state whose onChanged navigates to Home with no entry point or flag. It applies
 * options that SessionUtils.buildNavOptions produces from an AuthNavLambda.
 */
package app.more

import android.support.v4.media.session.SessionUtils
import app.auth.AuthNavLambda
import androidx.navigation.NavController
import app.navigation2.Home

data object OpenHome: BaseMoreState() {
    override fun onChanged(navController: NavController) {
        val destination = Home(
            entryPoint = null,
            flag = null,
        )
        // navigation options are built from the shared builder lambda
        val navigation = SessionUtils.buildNavOptions(AuthNavLambda(9))
        navController.navigate(destination, navigation)
    }
}
