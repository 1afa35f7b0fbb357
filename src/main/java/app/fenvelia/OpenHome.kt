/*
 * When it changes, navigates to Home(null, null) with a value built from ReducerLambda(1) and no
 * navigator extras.
 */
package app.fenvelia

import android.support.v4.media.session.b_2
import app.navigation2.Home
import androidx.navigation.NavController

internal data object OpenHome : BaseStateHolder() {
    override fun onChanged(navController: NavController) {
        navController.navigate(
            Home(null, null),
            b_2.s(ReducerLambda(1)),
            null,
        )
    }
}
