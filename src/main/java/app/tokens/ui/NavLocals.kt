/*
 * Provides a NavController holder whose default factory throws when run, and a
 * NavController-to-NavOptions helper.
 */
package app.tokens.ui

import app.data.remote.DispatchFunction
import app.navigation.createOptions
import n9.s2_2
import ea.*
import androidx.navigation.NavController
import androidx.navigation.NavOptions

val LocalNavController = s2_2(ValueFactory(0))

fun NavController.toFlow(): NavOptions = createOptions(
    DispatchFunction(13, this)
)
