/*
 * Starts the auth flow and builds the token summary shown for a user. navigateTo pushes an
 * AuthRoute carrying an optional next destination, and DESTINATION_NAV_TYPE lets the navigation
 * arguments hold that value as nullable. buildProfileModel copies UserDetails fields and three
 * caller flags into a TokenInfoState without reading any shared state.
 */
package app.auth

import androidx.navigation.NavController
import app.navigation2.AuthRoute
import app.navigation2.NavDestination
import app.payment.UserDetails
import app.ui3.TokenInfoState

public object AuthNavigation {
    /**
     * Navigates to the auth graph, passing [submitNextDestination] as the destination to open next.
     */
    public fun navigateTo(
        navController: NavController,
        submitNextDestination: NavDestination?,
    ) {
        navController.navigate(
            AuthRoute(
                nextDestination = submitNextDestination,
                isInitialConfig = false,
            )
        ) {
            // If an AuthRoute is already on top of the back stack, it is reused rather than
            // stacked twice.
            launchSingleTop = true
        }
    }

    /**
     * Nullable is allowed because navigateTo may pass a null next destination.
     */
    internal val DESTINATION_NAV_TYPE: DestinationNavType = DestinationNavType(
        isNullableAllowed = true
    )

    internal const val PLACEHOLDER_ID: Int = 0
    public const val DEFAULT_ID: Int = 0

    /**
     * Builds the token info state for the user described by [userDetails].
     */
    public fun buildProfileModel(
        userDetails: UserDetails,
        showTokenTopUp: Boolean,
        useRebrandPlanNames: Boolean,
        showSubscriptionButton: Boolean,
    ): TokenInfoState {
        val plan = userDetails.plan
        val subscriptionTokens = userDetails.subscriptionTokens
        // Each caller flag maps one-to-one onto a display flag, and nothing here combines or
        // checks them.
        return TokenInfoState(
            userPlan = plan,
            apiTokenBalance = subscriptionTokens,
            rollOverTokens = userDetails.rolloverTokens,
            rollOverTokenLimit = plan.getMaxDuration(),
            topUpTokens = userDetails.topUpTokens,
            isFreeUser = userDetails.isFreePlan(),
            isFreePlusVideoUser = plan.isRestricted(),
            tokenRefreshDate = userDetails.tokenRenewalDate,
            shouldShowSubscribeButtonDialog = showSubscriptionButton,
            shouldShowTokenTopUp = showTokenTopUp,
            shouldUseRebrandTierName = useRebrandPlanNames,
            isNsfwAllowed = userDetails.isNsfwAllowed(),
        )
    }
}
