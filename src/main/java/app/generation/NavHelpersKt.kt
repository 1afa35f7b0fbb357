package app.generation

import androidx.navigation.NavController
import app.navigation.defaultNavOptions
import app.navigation2.NavDestination
import app.ui.ButtonSlots
import app.ui.ComposeLambda
import app.ui.ScreenContentLambda

const val DEFAULT_MODE = 0

val DEFAULT_FLAGS = 0

// Returns to the destination when it is already on the back stack, otherwise navigates to it.
fun NavController.popBackStackTo(destination: NavDestination) {
    val navOptions = defaultNavOptions(this)
    // With inclusive false the destination stays on top; navigating only when it is absent avoids
    // a second entry for it.
    if (popBackStack(destination, inclusive = false, saveState = false)) {
        return
    }
    this.navigate(destination, navOptions)
}

val firstHasher = ha.h_2(ScreenContentLambda(1), false, 1995121617)

val secondHasher = ha.h_2(ScreenContentLambda(2), false, 1684101075)

val thirdHasher = ha.h_2(ScreenContentLambda(3), false, -56826061)

val fourthHasher = ha.h_2(ButtonSlots(5), false, -176677758)

val fifthHasher = ha.h_2(ButtonSlots(6), false, -1943245067)

val sixthHasher = ha.h_2(ComposeLambda(2), false, 1697469914)
