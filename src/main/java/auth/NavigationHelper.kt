/*
 * Gathers shared navigation values and helpers in a companion object. These are default count and
 * offset values, one nullable-capable DestinationNavType, four cached composable lambdas that each
 * render a common nav screen, a navigateTo helper that reaches a destination through the home
 * route, and a mapper from UserDetails to TokenInfoState.
 */
package auth

import app.billing2.UserDetails
import compose.ComposableLambda
import app.core2.TokenInfoState
import androidx.navigation.NavController
import app.navigation2.HomeRoute
import app.navigation2.NavigationRoute

abstract class NavigationHelper {
    companion object {
        const val defaultCount = 0
        const val defaultOffset = 0
        /**
         * A single shared instance with nulls allowed, reused wherever a route argument needs this
         * type.
         */
        val destinationNavType = DestinationNavType (true)
        /**
         * Each cached lambda takes a controller and a back stack entry, ignores the entry, and is
         * created once with false and a fixed integer key.
         */
        val cachedScreenOne = ComposableLambda ( { navController, backStackEntry ->
            CommonNav (navController)
        }, false, 539298831 )
        val cachedScreenTwo = ComposableLambda (
            { navController, backStackEntry -> CommonNav3 (navController) },
            false,
            -29510480
        )
        val cachedScreenThree = ComposableLambda ( { navController, backStackEntry ->
            CommonNav5 (navController)
        }, false, 922141083 )
        val cachedScreenFour = ComposableLambda ( { navController, backStackEntry ->
            CommonNav7 (navController)
        }, false, -1866127646 )

        fun navigateTo (
            controller: NavController,
            destination: NavigationRoute,
        ) {
            // The target is wrapped inside a HomeRoute with false. The options pop up to the class
            // of the lambda argument and set saveState to true.
            val route = HomeRoute (destination, false)
            controller.navigateWithOptions (
                { popUpTo (it::class) { saveState = true } },
                route
            )
        }


        /**
         * Most fields are copied directly from the details. The timeout and premium flag come from
         * plan.timeoutMillis and plan.isFast, and the three button or spending flags come from the
         * caller.
         */
        fun UserDetails.toScreenState (
            showTokenTopUpButton: Boolean,
            canSpendRolloverTokens: Boolean,
            showSubscriptionButton: Boolean,
        ) =
            TokenInfoState (
                plan = plan,
                subscriptionTokens = subscriptionTokens,
                rolloverTokens = rolloverTokens,
                generationTimeoutMillis = plan.timeoutMillis,
                topupTokens = topUpTokens,
                allowsGeneration = allowsGeneration,
                isFreeTier = isFreeTier,
                isPremiumUser = plan.isFast,
                tokenRenewalDate = tokenRenewalDate,
                showSubscriptionButton = showSubscriptionButton,
                showTokenTopUpButton = showTokenTopUpButton,
                canSpendRolloverTokens = canSpendRolloverTokens,
            )

    }
}
