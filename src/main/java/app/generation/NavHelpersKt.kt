/*
 * Provides zero-valued navigation defaults, a back-stack helper for NavController, and six
 * composable lambda instances built from ScreenContentLambda, ButtonSlots and ComposeLambda.
 */
package app.generation

import androidx.navigation.NavController
import app.navigation.defaultNavOptions
import app.navigation2.NavDestination
import app.ui.ButtonSlots
import app.ui.ComposeLambda
import app.ui.ScreenContentLambda
import androidx.compose.runtime.internal.composableLambdaInstance

const val DEFAULT_MODE = 0

/**
 * Unlike DEFAULT_MODE, this is a plain property rather than a compile-time constant.
 */
val DEFAULT_FLAGS = 0

// Returns to the destination when it is already on the back stack, otherwise navigates to it.
fun NavController.popBackStackTo(destination: NavDestination) {
    // The options are computed before popping but are used only by navigate.
    val navOptions = defaultNavOptions(this)
    // This returns true only when the destination was found. Because inclusive is false, the
    // destination stays on top of the stack.
    if (popBackStack(destination, inclusive = false, saveState = false)) {
        return
    }
    this.navigate(destination, navOptions)
}

/**
 * Each instance pairs a fixed integer key with its lambda and passes false as the second argument.
 */
val firstHasher = composableLambdaInstance(1995121617, false, ScreenContentLambda(1))

val secondHasher = composableLambdaInstance(1684101075, false, ScreenContentLambda(2))

val thirdHasher = composableLambdaInstance(-56826061, false, ScreenContentLambda(3))

val fourthHasher = composableLambdaInstance(-176677758, false, ButtonSlots(5))

val fifthHasher = composableLambdaInstance(-1943245067, false, ButtonSlots(6))

val sixthHasher = composableLambdaInstance(1697469914, false, ComposeLambda(2))
