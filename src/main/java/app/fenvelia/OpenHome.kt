package app.fenvelia

import app.callbacks.h0_2
import android.support.v4.media.session.b_2
import app.navigation2.Home

internal data object OpenHome : BaseStateHolder() {
    /**
     * Navigates to Home with both arguments null.
     */
    override fun onChanged(navController: h0_2) {
        h0_2.f(
            navController,
            Home(null, null),
            b_2.s(ReducerLambda(1)),
            4,
        )
    }
}
