package app.ui3

import app.callbacks.NavState
import app.callbacks.NavStateHolder
import android.support.v4.media.session.b_2
import p8.l1_2
import app.web.StateMappingLambda
import app.state8.n2_2

/** Holder built from the shared lambda group entry 24. */
val flowCache = n2_2(l1_2(24))

/**
 * Maps this state through StateMappingLambda kind 2 and returns b_2.s's result.
 */
fun NavState.toSharedFlow(): NavStateHolder {
    return b_2.s(StateMappingLambda(2, this))
}
