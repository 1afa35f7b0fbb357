/*
 * Shared helpers for the auth flow: a nullable route nav type, prebuilt composable lambdas, a
 * navigation extension that reopens the auth screen with a new target, and a mapper from user
 * details to token info state. Both navigateToDestination and createProfileState are extensions,
 * so callers need this object's scope to reach them.
 */
package app.auth.flow

import app.account.delete.ButtonContent
import app.account.delete.ComposableRouteContent
import app.model2.UserDetails
import app.navigation4.Auth2
import app.navigation4.AppRoute
import app.tokens.ui.TokenInfoState
import androidx.navigation.NavController
import v9.ComposableLambda

internal object AuthNavDefaults {
    const val STATE_UNSET = 0
    /**
     * DEFAULT_STATE aliases STATE_UNSET, so both are 0.
     */
    const val DEFAULT_STATE = STATE_UNSET
    /**
     * A single shared instance that accepts null routes.
     */
    val sessionNavType = SessionNavType(true)
    val emailFieldComposable = ComposableLambda(ComposableRouteContent(10), false, 539298831)
    val passwordFieldComposable = ComposableLambda(ButtonContent(22), false, -29510480)
    val snackbarComposable = ComposableLambda(ButtonContent(23), false, 922141083)
    val signUpComposable = ComposableLambda(ButtonContent(24), false, -1866127646)

    /**
     * Opens a fresh Auth2 entry that carries nextDestination, with the snackbar off.
     */
    fun NavController.navigateToDestination(nextDestination: AppRoute) {
        navigate(
            route = Auth2(
                nextDestination = nextDestination,
                showSnackbar = false,
            ),
        ) {
            // inclusive removes the old Auth2 entry as well, so the stack never holds two auth
            // screens.
            popUpTo<Auth2> {
                inclusive = true
            }
        }
    }

    fun UserDetails.createProfileState(
        showTokenTopUpButton: Boolean,
        shouldUseRebrandPlanNames: Boolean,
        showSubscriptionButton: Boolean,
    ): TokenInfoState {
        // isFreePlan is true whenever currentPlan.isSupported is false; timeoutSeconds takes
        // currentPlan.timeoutMs as is.
        return TokenInfoState(
            currentPlan = currentPlan,
            subscriptionTokens = subscriptionTokens,
            rolloverTokens = rolloverTokens,
            timeoutSeconds = currentPlan.timeoutMs,
            oneTimeTopUpTokens = oneTimeTopUpTokens,
            isDefaultPlan = isDefaultPlan,
            isFreePlan = !currentPlan.isSupported,
            userTokenRolloverExpiry = userTokenRolloverExpiry,
            showSubscriptionButton = showSubscriptionButton,
            showTokenTopUpButton = showTokenTopUpButton,
            shouldUseRebrandPlanNames = shouldUseRebrandPlanNames,
        )
    }
}
