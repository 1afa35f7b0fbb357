package app.tokens.ui

import app.data.remote.DispatchFunction
import app.navigation.createOptions
import app.util3.f0_2
import app.util3.i0_2
import n9.s2_2
import ea.*

/**
 * Reading this default without a provided value throws IllegalStateException.
 */
val LocalNavController = s2_2(ValueFactory(0))

fun f0_2.toFlow(): i0_2 = createOptions(
    DispatchFunction(13, this)
)
